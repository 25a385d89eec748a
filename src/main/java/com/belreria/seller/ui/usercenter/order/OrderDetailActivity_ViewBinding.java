/*
 * Connects every @BindView field of OrderDetailActivity to its view from the layout and later
 * clears those links. The one-argument constructor passes the window's decor view as the search
 * root to the two-argument one, which looks up each id under that root, casts it to the field's
 * type and assigns it straight into the activity's package-visible field. A missing id or a view
 * of the wrong type makes findRequiredViewAsType throw with a message naming the field. unbind
 * nulls the same fields, so the activity stops holding its views, and it may run only once.
 */
package com.belreria.seller.ui.usercenter.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belreria.seller.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Searching from the decor view finds any id in the content layout, so the activity's content
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    // Fields are assigned directly, which needs them to be non-private and in the same package;
    // that is why the activity's @BindView fields carry no access modifier.
    this.target = target;

    // Each lookup passes a label such as "field 'mLayoutImgIcon'" used in the exception text, and
    // the class argument checks the cast; a new @BindView field in the activity needs a matching
    // line here and one in unbind.
    target.mLayoutImgIcon = Utils.findRequiredViewAsType(source, R.id.layout_img_icon, "field 'mLayoutImgIcon'", ImageView.class);
    target.mLayoutTvName = Utils.findRequiredViewAsType(source, R.id.layout_tv_name, "field 'mLayoutTvName'", TextView.class);
    target.mLayoutImgShop = Utils.findRequiredViewAsType(source, R.id.layout_img_shop, "field 'mLayoutImgShop'", ImageView.class);
    target.mLayoutTvShopName = Utils.findRequiredViewAsType(source, R.id.layout_tv_shop_name, "field 'mLayoutTvShopName'", TextView.class);
    target.mLayoutTvShopCount = Utils.findRequiredViewAsType(source, R.id.layout_tv_shop_count, "field 'mLayoutTvShopCount'", TextView.class);
    target.mLayoutTvShopPrice = Utils.findRequiredViewAsType(source, R.id.layout_tv_shop_price, "field 'mLayoutTvShopPrice'", TextView.class);
    target.mLayoutTvDeposit = Utils.findRequiredViewAsType(source, R.id.layout_tv_deposit, "field 'mLayoutTvDeposit'", TextView.class);
    target.mLayoutDeposit = Utils.findRequiredViewAsType(source, R.id.layout_deposit, "field 'mLayoutDeposit'", LinearLayout.class);
    target.mLayoutImgLocation = Utils.findRequiredViewAsType(source, R.id.layout_img_location, "field 'mLayoutImgLocation'", ImageView.class);
    target.mLayoutTvContact = Utils.findRequiredViewAsType(source, R.id.layout_tv_contact, "field 'mLayoutTvContact'", TextView.class);
    target.mLayoutTvAddress = Utils.findRequiredViewAsType(source, R.id.layout_tv_address, "field 'mLayoutTvAddress'", TextView.class);
    target.mLayoutAddress = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'mLayoutAddress'", RelativeLayout.class);
    target.mLayoutTvOrderType = Utils.findRequiredViewAsType(source, R.id.layout_tv_order_type, "field 'mLayoutTvOrderType'", TextView.class);
    target.mLayoutTvOrderState = Utils.findRequiredViewAsType(source, R.id.layout_tv_order_state, "field 'mLayoutTvOrderState'", TextView.class);
    target.mLayoutTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.layout_tv_order_number, "field 'mLayoutTvOrderNumber'", TextView.class);
    target.mLayoutTvServiceTime = Utils.findRequiredViewAsType(source, R.id.layout_tv_service_time, "field 'mLayoutTvServiceTime'", TextView.class);
    target.mLayoutTvOrderRemark = Utils.findRequiredViewAsType(source, R.id.layout_tv_order_remark, "field 'mLayoutTvOrderRemark'", TextView.class);
    target.mLayoutTvServicePerson = Utils.findRequiredViewAsType(source, R.id.layout_tv_service_person, "field 'mLayoutTvServicePerson'", TextView.class);
    target.mLayoutTvOrderDate = Utils.findRequiredViewAsType(source, R.id.layout_tv_order_date, "field 'mLayoutTvOrderDate'", TextView.class);
    target.mLayoutScrollView = Utils.findRequiredViewAsType(source, R.id.layout_scrollView, "field 'mLayoutScrollView'", ScrollView.class);
    target.mLayoutTvOrderY = Utils.findRequiredViewAsType(source, R.id.layout_tv_order_y, "field 'mLayoutTvOrderY'", TextView.class);
    target.mLayoutButtons = Utils.findRequiredViewAsType(source, R.id.layout_buttons, "field 'mLayoutButtons'", RelativeLayout.class);
    target.mLayoutTvRefund = Utils.findRequiredViewAsType(source, R.id.layout_tv_refund, "field 'mLayoutTvRefund'", TextView.class);
    // The refund controls are bound like the rest; layoutButtonRefund is cast to LinearLayout, so
    // the view behind layout_button_refund must be of that type.
    target.layoutTvAgree = Utils.findRequiredViewAsType(source, R.id.layout_tv_agree, "field 'layoutTvAgree'", TextView.class);
    target.layoutTvNotAgree = Utils.findRequiredViewAsType(source, R.id.layout_tv_not_agree, "field 'layoutTvNotAgree'", TextView.class);
    target.layoutButtonRefund = Utils.findRequiredViewAsType(source, R.id.layout_button_refund, "field 'layoutButtonRefund'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching the fields means a repeated call fails at the check above
    // instead of reaching the activity again.
    this.target = null;

    // After this the activity's view fields are null, so no code may use them past unbind; the
    // list mirrors the constructor's one for one.
    target.mLayoutImgIcon = null;
    target.mLayoutTvName = null;
    target.mLayoutImgShop = null;
    target.mLayoutTvShopName = null;
    target.mLayoutTvShopCount = null;
    target.mLayoutTvShopPrice = null;
    target.mLayoutTvDeposit = null;
    target.mLayoutDeposit = null;
    target.mLayoutImgLocation = null;
    target.mLayoutTvContact = null;
    target.mLayoutTvAddress = null;
    target.mLayoutAddress = null;
    target.mLayoutTvOrderType = null;
    target.mLayoutTvOrderState = null;
    target.mLayoutTvOrderNumber = null;
    target.mLayoutTvServiceTime = null;
    target.mLayoutTvOrderRemark = null;
    target.mLayoutTvServicePerson = null;
    target.mLayoutTvOrderDate = null;
    target.mLayoutScrollView = null;
    target.mLayoutTvOrderY = null;
    target.mLayoutButtons = null;
    target.mLayoutTvRefund = null;
    target.layoutTvAgree = null;
    target.layoutTvNotAgree = null;
    target.layoutButtonRefund = null;
  }
}
