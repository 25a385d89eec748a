/*
 * Connects ServiceReceiveMoneyActivity's view fields to the views in its layout and clears them
 * again. The one-argument constructor searches from the activity window's decor view; the
 * two-argument one searches from any given root. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws when the id is absent or the view is of another type,
 * naming the quoted field in its message. unbind releases the activity and nulls every field, and
 * can succeed only once.
 */
package com.belreria.seller.ui.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.flyco.roundview.RoundTextView;
import com.belreria.seller.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ServiceReceiveMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the binding as already cleared.
   */
  private ServiceReceiveMoneyActivity target;

  @UiThread
  public ServiceReceiveMoneyActivity_ViewBinding(ServiceReceiveMoneyActivity target) {
    // The decor view is the root of the whole window, so every view of the inflated content layout
    // is reachable from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceReceiveMoneyActivity_ViewBinding(ServiceReceiveMoneyActivity target, View source) {
    this.target = target;

    // Every id below must exist in the layout the activity inflated, with the declared type, or
    // construction throws before the activity uses any field.
    target.mLayoutTagFlow = Utils.findRequiredViewAsType(source, R.id.layout_tag_flow, "field 'mLayoutTagFlow'", TagFlowLayout.class);
    target.mLayoutChecked = Utils.findRequiredViewAsType(source, R.id.layout_checked, "field 'mLayoutChecked'", LinearLayout.class);
    target.mLayoutEtPrice = Utils.findRequiredViewAsType(source, R.id.layout_et_price, "field 'mLayoutEtPrice'", EditText.class);
    target.mLayoutPrice = Utils.findRequiredViewAsType(source, R.id.layout_price, "field 'mLayoutPrice'", RelativeLayout.class);
    target.mLayoutIrvUnit = Utils.findRequiredViewAsType(source, R.id.layout_irv_unit, "field 'mLayoutIrvUnit'", NormalTextImageRightView.class);
    target.mLayoutTvLogin = Utils.findRequiredViewAsType(source, R.id.layout_tv_login, "field 'mLayoutTvLogin'", RoundTextView.class);
    target.layoutEtDjPrice = Utils.findRequiredViewAsType(source, R.id.layout_et_dj_price, "field 'layoutEtDjPrice'", EditText.class);
    target.layoutDjPrice = Utils.findRequiredViewAsType(source, R.id.layout_dj_price, "field 'layoutDjPrice'", RelativeLayout.class);
    target.layoutTvRefundCan = Utils.findRequiredViewAsType(source, R.id.layout_tv_refund_can, "field 'layoutTvRefundCan'", RoundTextView.class);
    target.layoutTvTooltipCan = Utils.findRequiredViewAsType(source, R.id.layout_tv_tooltip_can, "field 'layoutTvTooltipCan'", TextView.class);
    target.layoutChkCan = Utils.findRequiredViewAsType(source, R.id.layout_chk_can, "field 'layoutChkCan'", CheckBox.class);
    target.layoutRefundCan = Utils.findRequiredViewAsType(source, R.id.layout_refund_can, "field 'layoutRefundCan'", RelativeLayout.class);
    target.layoutTvRefundCannot = Utils.findRequiredViewAsType(source, R.id.layout_tv_refund_cannot, "field 'layoutTvRefundCannot'", RoundTextView.class);
    target.layoutTvTooltipCannot = Utils.findRequiredViewAsType(source, R.id.layout_tv_tooltip_cannot, "field 'layoutTvTooltipCannot'", TextView.class);
    target.layoutChkCannot = Utils.findRequiredViewAsType(source, R.id.layout_chk_cannot, "field 'layoutChkCannot'", CheckBox.class);
    target.layoutRefundCannot = Utils.findRequiredViewAsType(source, R.id.layout_refund_cannot, "field 'layoutRefundCannot'", RelativeLayout.class);
    target.layoutDjRefund = Utils.findRequiredViewAsType(source, R.id.layout_dj_refund, "field 'layoutDjRefund'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled before the views are cleared, so a
    // second call fails the check above instead of running again.
    ServiceReceiveMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the activity's views be released; any later use of these
    // fields in the activity would meet null.
    target.mLayoutTagFlow = null;
    target.mLayoutChecked = null;
    target.mLayoutEtPrice = null;
    target.mLayoutPrice = null;
    target.mLayoutIrvUnit = null;
    target.mLayoutTvLogin = null;
    target.layoutEtDjPrice = null;
    target.layoutDjPrice = null;
    target.layoutTvRefundCan = null;
    target.layoutTvTooltipCan = null;
    target.layoutChkCan = null;
    target.layoutRefundCan = null;
    target.layoutTvRefundCannot = null;
    target.layoutTvTooltipCannot = null;
    target.layoutChkCannot = null;
    target.layoutRefundCannot = null;
    target.layoutDjRefund = null;
  }
}
