/*
 * Links SellerCertActivity's nine annotated view fields to views in a layout tree, and clears them
 * again on unbind. Binding looks up each id, casts the view and assigns it to its field. Unbinding
 * sets every field back to null, and it can run only once.
 */
package com.belreria.seller.ui.index.cert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.flyco.roundview.RoundTextView;
import com.belreria.seller.R;

public class SellerCertActivity_ViewBinding implements Unbinder {
  private SellerCertActivity target;

  /**
   * Binds against the activity window's decor view, so every id is looked up in the whole content
   * tree.
   */
  @UiThread
  public SellerCertActivity_ViewBinding(SellerCertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerCertActivity_ViewBinding(SellerCertActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view is of
    // another type, so a changed layout breaks the page as soon as it is bound.
    target.mLayoutIrvName = Utils.findRequiredViewAsType(source, R.id.layout_irv_name, "field 'mLayoutIrvName'", NormalTextImageRightView.class);
    target.mLayoutIrvAddress = Utils.findRequiredViewAsType(source, R.id.layout_irv_address, "field 'mLayoutIrvAddress'", NormalTextImageRightView.class);
    target.mLayoutIrvImage = Utils.findRequiredViewAsType(source, R.id.layout_irv_image, "field 'mLayoutIrvImage'", NormalTextImageRightView.class);
    target.mLayoutIrvPhone = Utils.findRequiredViewAsType(source, R.id.layout_irv_phone, "field 'mLayoutIrvPhone'", NormalTextImageRightView.class);
    target.mLayoutIrvContact = Utils.findRequiredViewAsType(source, R.id.layout_irv_contact, "field 'mLayoutIrvContact'", NormalTextImageRightView.class);
    target.mLayoutIrvServiceType = Utils.findRequiredViewAsType(source, R.id.layout_irv_service_type, "field 'mLayoutIrvServiceType'", NormalTextImageRightView.class);
    target.mLayoutIrvLicence = Utils.findRequiredViewAsType(source, R.id.layout_irv_licence, "field 'mLayoutIrvLicence'", NormalTextImageRightView.class);
    target.mLayoutIrvCard = Utils.findRequiredViewAsType(source, R.id.layout_irv_card, "field 'mLayoutIrvCard'", NormalTextImageRightView.class);
    target.mLayoutTvSubmit = Utils.findRequiredViewAsType(source, R.id.layout_tv_submit, "field 'mLayoutTvSubmit'", RoundTextView.class);
  }

  /**
   * Nulls every bound view so the views are no longer referenced from the activity after
   * unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    SellerCertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call hits the null check above and
    // throws.
    this.target = null;

    target.mLayoutIrvName = null;
    target.mLayoutIrvAddress = null;
    target.mLayoutIrvImage = null;
    target.mLayoutIrvPhone = null;
    target.mLayoutIrvContact = null;
    target.mLayoutIrvServiceType = null;
    target.mLayoutIrvLicence = null;
    target.mLayoutIrvCard = null;
    target.mLayoutTvSubmit = null;
  }
}
