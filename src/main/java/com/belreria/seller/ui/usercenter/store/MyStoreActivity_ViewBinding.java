/*
 * Finds MyStoreActivity's two row views by id under a root view and writes them into the
 * activity's fields. The default root is the window's decor view. unbind clears those fields again
 * and may run only once.
 */
package com.belreria.seller.ui.usercenter.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.belreria.seller.R;

public class MyStoreActivity_ViewBinding implements Unbinder {
  private MyStoreActivity target;

  @UiThread
  public MyStoreActivity_ViewBinding(MyStoreActivity target) {
    // Searches the whole window hierarchy, so the activity's layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStoreActivity_ViewBinding(MyStoreActivity target, View source) {
    this.target = target;

    target.mLayoutIrvBaseInfo = Utils.findRequiredViewAsType(source, R.id.layout_irv_base_info, "field 'mLayoutIrvBaseInfo'", NormalTextImageRightView.class);
    target.mLayoutIrvCompanyInfo = Utils.findRequiredViewAsType(source, R.id.layout_irv_company_info, "field 'mLayoutIrvCompanyInfo'", NormalTextImageRightView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStoreActivity target = this.target;
    // A second unbind fails at once rather than clearing fields of an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutIrvBaseInfo = null;
    target.mLayoutIrvCompanyInfo = null;
  }
}
