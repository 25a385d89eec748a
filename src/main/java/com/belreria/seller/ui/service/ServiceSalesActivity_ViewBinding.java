/*
 * Binds ServiceSalesActivity's price label, price input and publish button to their layout views,
 * searching from the window's decor view unless another root is given, and nulls them again on
 * unbind. A missing id or a view of another type throws during construction, and unbinding twice
 * throws IllegalStateException.
 */
package com.belreria.seller.ui.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.belreria.seller.R;

public class ServiceSalesActivity_ViewBinding implements Unbinder {
  private ServiceSalesActivity target;

  @UiThread
  public ServiceSalesActivity_ViewBinding(ServiceSalesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceSalesActivity_ViewBinding(ServiceSalesActivity target, View source) {
    this.target = target;

    // The quoted field names are used only in the error raised when a view is missing or of
    // another type.
    target.mLayoutTvPrice = Utils.findRequiredViewAsType(source, R.id.layout_tv_price, "field 'mLayoutTvPrice'", TextView.class);
    target.mLayoutEtPrice = Utils.findRequiredViewAsType(source, R.id.layout_et_price, "field 'mLayoutEtPrice'", EditText.class);
    target.mLayoutTvPublish = Utils.findRequiredViewAsType(source, R.id.layout_tv_publish, "field 'mLayoutTvPublish'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceSalesActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutTvPrice = null;
    target.mLayoutEtPrice = null;
    target.mLayoutTvPublish = null;
  }
}
