/*
 * Binds the six NormalCheckboxView fields of ServiceSafeActivity to their layout views and clears
 * them on unbind. Lookups start at the window's decor view unless another root is passed, and a
 * missing id or a view of another type throws during construction. unbind can succeed only once; a
 * second call throws IllegalStateException.
 */
package com.belreria.seller.ui.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalCheckboxView;
import com.belreria.seller.R;

public class ServiceSafeActivity_ViewBinding implements Unbinder {
  private ServiceSafeActivity target;

  @UiThread
  public ServiceSafeActivity_ViewBinding(ServiceSafeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceSafeActivity_ViewBinding(ServiceSafeActivity target, View source) {
    this.target = target;

    target.mLayoutCvReceive = Utils.findRequiredViewAsType(source, R.id.layout_cv_receive, "field 'mLayoutCvReceive'", NormalCheckboxView.class);
    target.mLayoutCvShuangyue = Utils.findRequiredViewAsType(source, R.id.layout_cv_shuangyue, "field 'mLayoutCvShuangyue'", NormalCheckboxView.class);
    target.mLayoutCvBumanyi = Utils.findRequiredViewAsType(source, R.id.layout_cv_bumanyi, "field 'mLayoutCvBumanyi'", NormalCheckboxView.class);
    // This id has a double underscore and must match the layout id exactly, or the lookup throws.
    target.mLayoutCvDjCan = Utils.findRequiredViewAsType(source, R.id.layout_cv__dj_can, "field 'mLayoutCvDjCan'", NormalCheckboxView.class);
    target.mLayoutCvDj10 = Utils.findRequiredViewAsType(source, R.id.layout_cv_dj_10, "field 'mLayoutCvDj10'", NormalCheckboxView.class);
    target.mLayoutCvDjNo = Utils.findRequiredViewAsType(source, R.id.layout_cv_dj_no, "field 'mLayoutCvDjNo'", NormalCheckboxView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceSafeActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail at this check rather than
    // null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutCvReceive = null;
    target.mLayoutCvShuangyue = null;
    target.mLayoutCvBumanyi = null;
    target.mLayoutCvDjCan = null;
    target.mLayoutCvDj10 = null;
    target.mLayoutCvDjNo = null;
  }
}
