/*
 * Looks up the switch and the two time rows of SellerOpenHoursActivity by id and assigns them to
 * its fields, then nulls them again in unbind(). When no root is given, the activity window's
 * decor view is searched.
 */
package com.belreria.seller.ui.usercenter.seller;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.normalview.NormalTextSwitchView;
import com.belreria.seller.R;

public class SellerOpenHoursActivity_ViewBinding implements Unbinder {
  private SellerOpenHoursActivity target;

  @UiThread
  public SellerOpenHoursActivity_ViewBinding(SellerOpenHoursActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerOpenHoursActivity_ViewBinding(SellerOpenHoursActivity target, View source) {
    this.target = target;

    // Throws at bind time if an id is absent under source or the view is not of the requested
    // type; the message quotes the field name.
    target.mLayoutTsvYingye = Utils.findRequiredViewAsType(source, R.id.layout_tsv_yingye, "field 'mLayoutTsvYingye'", NormalTextSwitchView.class);
    target.mLayoutIrvStartTime = Utils.findRequiredViewAsType(source, R.id.layout_irv_start_time, "field 'mLayoutIrvStartTime'", NormalTextImageRightView.class);
    target.mLayoutIrvEndTime = Utils.findRequiredViewAsType(source, R.id.layout_irv_end_time, "field 'mLayoutIrvEndTime'", NormalTextImageRightView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerOpenHoursActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() call fail with the exception above.
    this.target = null;

    target.mLayoutTsvYingye = null;
    target.mLayoutIrvStartTime = null;
    target.mLayoutIrvEndTime = null;
  }
}
