/*
 * Binds the two checkbox rows of SellerServiceTypeActivity to its fields by id and nulls them in
 * unbind(). When only the activity is given, lookups run under the window's decor view.
 */
package com.belreria.seller.ui.usercenter.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalCheckboxView;
import com.belreria.seller.R;

public class SellerServiceTypeActivity_ViewBinding implements Unbinder {
  private SellerServiceTypeActivity target;

  @UiThread
  public SellerServiceTypeActivity_ViewBinding(SellerServiceTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerServiceTypeActivity_ViewBinding(SellerServiceTypeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not a NormalCheckboxView,
    // and the message names the field.
    target.mLayoutNcvDaodian = Utils.findRequiredViewAsType(source, R.id.layout_ncv_daodian, "field 'mLayoutNcvDaodian'", NormalCheckboxView.class);
    target.mLayoutNcvShangmen = Utils.findRequiredViewAsType(source, R.id.layout_ncv_shangmen, "field 'mLayoutNcvShangmen'", NormalCheckboxView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerServiceTypeActivity target = this.target;
    // A second unbind() call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutNcvDaodian = null;
    target.mLayoutNcvShangmen = null;
  }
}
