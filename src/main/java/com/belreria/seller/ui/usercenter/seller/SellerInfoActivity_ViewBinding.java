/*
 * Fills and clears the three row fields of SellerInfoActivity by view id, following the
 * ButterKnife Unbinder contract. Lookups run under the given root view, or under the window's
 * decor view when only the activity is passed.
 */
package com.belreria.seller.ui.usercenter.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.belreria.seller.R;

public class SellerInfoActivity_ViewBinding implements Unbinder {
  private SellerInfoActivity target;

  @UiThread
  public SellerInfoActivity_ViewBinding(SellerInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerInfoActivity_ViewBinding(SellerInfoActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws at bind time, with the quoted field name in
    // the message.
    target.mLayoutOpenHour = Utils.findRequiredViewAsType(source, R.id.layout_open_hour, "field 'mLayoutOpenHour'", NormalTextImageRightView.class);
    target.mLayoutIrvServiceType = Utils.findRequiredViewAsType(source, R.id.layout_irv_service_type, "field 'mLayoutIrvServiceType'", NormalTextImageRightView.class);
    target.mLayoutIrvCompanyRemark = Utils.findRequiredViewAsType(source, R.id.layout_irv_company_remark, "field 'mLayoutIrvCompanyRemark'", NormalTextImageRightView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerInfoActivity target = this.target;
    // A second unbind() call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutOpenHour = null;
    target.mLayoutIrvServiceType = null;
    target.mLayoutIrvCompanyRemark = null;
  }
}
