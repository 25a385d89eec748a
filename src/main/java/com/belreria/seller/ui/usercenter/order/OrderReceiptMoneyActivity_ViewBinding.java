/*
 * Binds five views of OrderReceiptMoneyActivity to its fields by id through ButterKnife, and
 * clears them again in unbind(). One constructor searches a given root view; the other uses the
 * activity window's decor view as that root. unbind() may run once only; afterwards the activity's
 * view fields are null.
 */
package com.belreria.seller.ui.usercenter.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.belreria.library.widgets.NormalNullDataView;
import com.belreria.seller.R;

public class OrderReceiptMoneyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null when unbind() runs, which is how a
   * second call is detected.
   */
  private OrderReceiptMoneyActivity target;

  @UiThread
  public OrderReceiptMoneyActivity_ViewBinding(OrderReceiptMoneyActivity target) {
    // The decor view is the top of the window's view tree, so ids anywhere in the activity's
    // layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderReceiptMoneyActivity_ViewBinding(OrderReceiptMoneyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type, and the
    // quoted field name goes into that error message.
    target.mItemTvBalance = Utils.findRequiredViewAsType(source, R.id.item_tv_balance, "field 'mItemTvBalance'", TextView.class);
    target.mLayoutBalanceView = Utils.findRequiredViewAsType(source, R.id.layout_balance_view, "field 'mLayoutBalanceView'", LinearLayout.class);
    target.mLayoutTvBalanceTooltip = Utils.findRequiredViewAsType(source, R.id.layout_tv_balance_tooltip, "field 'mLayoutTvBalanceTooltip'", TextView.class);
    target.mLayoutListview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'mLayoutListview'", PullToRefreshListView.class);
    target.mLayoutNullDataView = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'mLayoutNullDataView'", NormalNullDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderReceiptMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity without references to these views after unbinding.
    target.mItemTvBalance = null;
    target.mLayoutBalanceView = null;
    target.mLayoutTvBalanceTooltip = null;
    target.mLayoutListview = null;
    target.mLayoutNullDataView = null;
  }
}
