/*
 * Looks up the activity's three annotated views by id, assigns them to its fields, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as the search root,
 * and unbind may run only once per binding.
 */
package com.belreria.seller.ui.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.belreria.library.widgets.NormalNullDataView;
import com.belreria.seller.R;

public class ServiceAppraiseManageActivity_ViewBinding implements Unbinder {
  private ServiceAppraiseManageActivity target;

  @UiThread
  public ServiceAppraiseManageActivity_ViewBinding(ServiceAppraiseManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceAppraiseManageActivity_ViewBinding(ServiceAppraiseManageActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.mLayoutListview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'mLayoutListview'", PullToRefreshSwipeListView.class);
    target.mLayoutNullDataView = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'mLayoutNullDataView'", NormalNullDataView.class);
    target.mLayoutPullListViewRoot = Utils.findRequiredViewAsType(source, R.id.layout_pull_listView_root, "field 'mLayoutPullListViewRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAppraiseManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so a second call hits the check above.
    this.target = null;

    target.mLayoutListview = null;
    target.mLayoutNullDataView = null;
    target.mLayoutPullListViewRoot = null;
  }
}
