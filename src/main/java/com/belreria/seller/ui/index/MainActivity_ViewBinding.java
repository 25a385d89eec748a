/*
 * Attaches MainActivity's three annotated view fields to views in its layout and detaches them on
 * unbind. The one-argument constructor uses the window's decor view as the root to search.
 * findRequiredViewAsType fails when an id is absent or the view has the wrong type, and the quoted
 * field name appears in that error.
 */
package com.belreria.seller.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.navigationview.AGNavigationView;
import com.belreria.seller.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mLayoutFragmentRoot = Utils.findRequiredViewAsType(source, R.id.layout_fragment_root, "field 'mLayoutFragmentRoot'", LinearLayout.class);
    target.mLayoutTvLine = Utils.findRequiredViewAsType(source, R.id.layout_tv_line, "field 'mLayoutTvLine'", TextView.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.layout_navigation_view, "field 'mNavigationView'", AGNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.mLayoutFragmentRoot = null;
    target.mLayoutTvLine = null;
    target.mNavigationView = null;
  }
}
