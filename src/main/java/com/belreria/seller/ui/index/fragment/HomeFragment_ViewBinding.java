/*
 * Connects HomeFragment's view fields to the views with matching ids under the given root, and
 * clears them again in unbind. The constructor must run on a view tree that contains every id.
 * Butter Knife's findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package com.belreria.seller.ui.index.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belreria.seller.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the binding as already cleared.
   */
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The quoted field name only goes into the exception message when the lookup fails.
    target.mLayoutTvTitle = Utils.findRequiredViewAsType(source, R.id.layout_tv_title, "field 'mLayoutTvTitle'", TextView.class);
    target.mLayoutImgAdvert = Utils.findRequiredViewAsType(source, R.id.layout_img_advert, "field 'mLayoutImgAdvert'", ImageView.class);
    target.mLayoutTvTooltip = Utils.findRequiredViewAsType(source, R.id.layout_tv_tooltip, "field 'mLayoutTvTooltip'", TextView.class);
    target.mLayoutSendService = Utils.findRequiredViewAsType(source, R.id.layout_send_service, "field 'mLayoutSendService'", LinearLayout.class);
    target.mLayoutPersonManage = Utils.findRequiredViewAsType(source, R.id.layout_person_manage, "field 'mLayoutPersonManage'", LinearLayout.class);
    target.mLayoutAppraiseManage = Utils.findRequiredViewAsType(source, R.id.layout_appraise_manage, "field 'mLayoutAppraiseManage'", LinearLayout.class);
    target.mLayoutGongGao = Utils.findRequiredViewAsType(source, R.id.layout_gonggao, "field 'mLayoutGongGao'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled, so the binding keeps no reference to the fragment
    // after this call.
    this.target = null;

    // After this, code that touches these fields sees null until a new binding is made.
    target.mLayoutTvTitle = null;
    target.mLayoutImgAdvert = null;
    target.mLayoutTvTooltip = null;
    target.mLayoutSendService = null;
    target.mLayoutPersonManage = null;
    target.mLayoutAppraiseManage = null;
    target.mLayoutGongGao = null;
  }
}
