/*
 * Binds the three view fields of ServiceTypesActivity by id through ButterKnife and clears them on
 * unbind. The one-argument constructor searches the activity's whole decor view, so it only works
 * once the content view is set. findRequiredViewAsType throws if a view is missing or has another
 * type, and names the field in its message.
 */
package com.belreria.seller.ui.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belreria.library.widgets.NormalSearchView;
import com.belreria.seller.R;

public class ServiceTypesActivity_ViewBinding implements Unbinder {
  private ServiceTypesActivity target;

  @UiThread
  public ServiceTypesActivity_ViewBinding(ServiceTypesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceTypesActivity_ViewBinding(ServiceTypesActivity target, View source) {
    this.target = target;

    target.mLayoutSearchView = Utils.findRequiredViewAsType(source, R.id.layout_search_view, "field 'mLayoutSearchView'", NormalSearchView.class);
    target.mLayoutListViewLeft = Utils.findRequiredViewAsType(source, R.id.layout_listView_left, "field 'mLayoutListViewLeft'", ListView.class);
    target.mLayoutListViewRight = Utils.findRequiredViewAsType(source, R.id.layout_listView_right, "field 'mLayoutListViewRight'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceTypesActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutSearchView = null;
    target.mLayoutListViewLeft = null;
    target.mLayoutListViewRight = null;
  }
}
