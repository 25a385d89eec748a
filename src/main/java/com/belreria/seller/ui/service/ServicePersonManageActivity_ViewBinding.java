/*
 * Binds the list, the empty-data view and the publish button of ServicePersonManageActivity by id,
 * from the window's decor view or from a given root, and nulls them in unbind. Each lookup
 * requires a view of the given type and otherwise fails with the field name in its message. unbind
 * clears target first, so it works once and a second call throws.
 */
package com.belreria.seller.ui.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.flyco.roundview.RoundTextView;
import com.belreria.library.widgets.NormalNullDataView;
import com.belreria.seller.R;

public class ServicePersonManageActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind; a null here marks the bindings as released.
   */
  private ServicePersonManageActivity target;

  @UiThread
  public ServicePersonManageActivity_ViewBinding(ServicePersonManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServicePersonManageActivity_ViewBinding(ServicePersonManageActivity target, View source) {
    this.target = target;

    target.mLayoutListview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'mLayoutListview'", PullToRefreshSwipeListView.class);
    target.mLayoutNullDataView = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'mLayoutNullDataView'", NormalNullDataView.class);
    target.mLayoutTvPublish = Utils.findRequiredViewAsType(source, R.id.layout_tv_publish, "field 'mLayoutTvPublish'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServicePersonManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutListview = null;
    target.mLayoutNullDataView = null;
    target.mLayoutTvPublish = null;
  }
}
