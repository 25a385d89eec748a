/*
 * Binds ServiceCenterActivity's phone and technology rows, both NormalTextImageRightView fields,
 * to their views by resource id, and unbind sets them back to null. The one-argument constructor
 * searches the activity's window decor view, so it can only find the rows once the content view
 * has been set.
 */
package com.belreria.library.ui.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.belreria.library.R;

public class ServiceCenterActivity_ViewBinding implements Unbinder {
  private ServiceCenterActivity target;

  @UiThread
  public ServiceCenterActivity_ViewBinding(ServiceCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceCenterActivity_ViewBinding(ServiceCenterActivity target, View source) {
    this.target = target;

    target.mLayoutIrvPhone = Utils.findRequiredViewAsType(source, R.id.layout_irv_phone, "field 'mLayoutIrvPhone'", NormalTextImageRightView.class);
    target.mLayoutIrvTechnology = Utils.findRequiredViewAsType(source, R.id.layout_irv_technology, "field 'mLayoutIrvTechnology'", NormalTextImageRightView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceCenterActivity target = this.target;
    // A second call finds target already null and throws, so unbinding twice is never silently
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutIrvPhone = null;
    target.mLayoutIrvTechnology = null;
  }
}
