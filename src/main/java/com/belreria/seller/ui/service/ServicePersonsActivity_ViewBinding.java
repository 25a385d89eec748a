/*
 * Binds the pull-to-refresh list, the empty-data view and the root layout of
 * ServicePersonsActivity by id, under the window's decor view or a given root, and releases them
 * in unbind. Every lookup requires a view of the stated type and otherwise fails naming the field.
 */
package com.belreria.seller.ui.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.belreria.library.widgets.NormalNullDataView;
import com.belreria.seller.R;

public class ServicePersonsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind.
   */
  private ServicePersonsActivity target;

  @UiThread
  public ServicePersonsActivity_ViewBinding(ServicePersonsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServicePersonsActivity_ViewBinding(ServicePersonsActivity target, View source) {
    this.target = target;

    target.mLayoutListview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'mLayoutListview'", PullToRefreshListView.class);
    target.mLayoutNullDataView = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'mLayoutNullDataView'", NormalNullDataView.class);
    target.mLayoutPullListViewRoot = Utils.findRequiredViewAsType(source, R.id.layout_pull_listView_root, "field 'mLayoutPullListViewRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServicePersonsActivity target = this.target;
    // unbind clears target before nulling the fields, so calling it twice throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutListview = null;
    target.mLayoutNullDataView = null;
    target.mLayoutPullListViewRoot = null;
  }
}
