/*
 * Assigns SellerRemarkActivity's text box field from its view id and clears it in unbind(). When
 * no root is given, the window's decor view is searched.
 */
package com.belreria.seller.ui.usercenter.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belreria.seller.R;

public class SellerRemarkActivity_ViewBinding implements Unbinder {
  private SellerRemarkActivity target;

  @UiThread
  public SellerRemarkActivity_ViewBinding(SellerRemarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerRemarkActivity_ViewBinding(SellerRemarkActivity target, View source) {
    this.target = target;

    // Throws at bind time if the id is missing or the view is not an EditText.
    target.mLayoutEtContent = Utils.findRequiredViewAsType(source, R.id.layout_et_content, "field 'mLayoutEtContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerRemarkActivity target = this.target;
    // A repeated unbind() throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutEtContent = null;
  }
}
