/*
 * Attaches NoticeListActivity's list view, empty-data view and root layout fields to views found
 * by id, and detaches them on unbind. The one-argument constructor searches the window's decor
 * view. findRequiredViewAsType fails if an id is missing or has an unexpected type, naming the
 * field in the error.
 */
package com.belreria.seller.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.belreria.library.widgets.NormalNullDataView;
import com.belreria.seller.R;

public class NoticeListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are active.
   */
  private NoticeListActivity target;

  @UiThread
  public NoticeListActivity_ViewBinding(NoticeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeListActivity_ViewBinding(NoticeListActivity target, View source) {
    this.target = target;

    target.mLayoutListview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'mLayoutListview'", PullToRefreshListView.class);
    target.mLayoutNullDataView = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'mLayoutNullDataView'", NormalNullDataView.class);
    target.mLayoutPullListViewRoot = Utils.findRequiredViewAsType(source, R.id.layout_pull_listView_root, "field 'mLayoutPullListViewRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeListActivity target = this.target;
    // A repeated unbind throws here instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields removes the activity's references to the views.
    target.mLayoutListview = null;
    target.mLayoutNullDataView = null;
    target.mLayoutPullListViewRoot = null;
  }
}
