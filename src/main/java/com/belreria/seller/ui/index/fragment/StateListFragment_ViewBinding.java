/*
 * Connects StateListFragment's pull-to-refresh list and empty-data view to views looked up by id
 * in the given root, failing if either is absent or of the wrong type, and nulls both fields on
 * unbind.
 */
package com.belreria.seller.ui.index.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.belreria.library.widgets.NormalNullDataView;
import com.belreria.seller.R;

public class StateListFragment_ViewBinding implements Unbinder {
  private StateListFragment target;

  @UiThread
  public StateListFragment_ViewBinding(StateListFragment target, View source) {
    this.target = target;

    target.mLayoutListview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'mLayoutListview'", PullToRefreshListView.class);
    target.mLayoutNullDataView = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'mLayoutNullDataView'", NormalNullDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StateListFragment target = this.target;
    // Because target is cleared before the fields, a second unbind call throws rather than running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutListview = null;
    target.mLayoutNullDataView = null;
  }
}
