/*
 * Binds the single list view of ServerCatesActivity: the constructor finds it by id under the root
 * view and assigns it, and unbind nulls it once and throws on a second call.
 */
package com.belreria.seller.ui.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belreria.seller.R;

public class ServerCatesActivity_ViewBinding implements Unbinder {
  private ServerCatesActivity target;

  @UiThread
  public ServerCatesActivity_ViewBinding(ServerCatesActivity target) {
    // Uses the activity window's decor view as the search root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerCatesActivity_ViewBinding(ServerCatesActivity target, View source) {
    this.target = target;

    target.mLayoutListView = Utils.findRequiredViewAsType(source, R.id.layout_listView, "field 'mLayoutListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerCatesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutListView = null;
  }
}
