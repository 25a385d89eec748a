/*
 * Connects MineFragment's nine view fields to the views with matching ids under the given root,
 * and clears them in unbind. Each lookup uses Butter Knife's findRequiredViewAsType, which throws
 * if the id is missing or the view is not of the requested class. This includes the custom
 * NormalTextImageRightView rows.
 */
package com.belreria.seller.ui.index.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.belreria.seller.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null marks the binding as cleared.
   */
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Every listed view must be present in fragment_mine's tree, because the constructor fails on
    // the first one it can't find.
    target.mLayoutImgHead = Utils.findRequiredViewAsType(source, R.id.layout_img_head, "field 'mLayoutImgHead'", ImageView.class);
    target.mLayoutTvNumber = Utils.findRequiredViewAsType(source, R.id.layout_tv_number, "field 'mLayoutTvNumber'", TextView.class);
    target.mLayoutTvName = Utils.findRequiredViewAsType(source, R.id.layout_tv_name, "field 'mLayoutTvName'", TextView.class);
    target.mLayoutIrvMystore = Utils.findRequiredViewAsType(source, R.id.layout_irv_mystore, "field 'mLayoutIrvMystore'", NormalTextImageRightView.class);
    target.mLayoutIrvOrderReceive = Utils.findRequiredViewAsType(source, R.id.layout_irv_order_receive, "field 'mLayoutIrvOrderReceive'", NormalTextImageRightView.class);
    target.mLayoutIrvServiceManage = Utils.findRequiredViewAsType(source, R.id.layout_irv_service_manage, "field 'mLayoutIrvServiceManage'", NormalTextImageRightView.class);
    target.mLayoutIrvFeedback = Utils.findRequiredViewAsType(source, R.id.layout_irv_feedback, "field 'mLayoutIrvFeedback'", NormalTextImageRightView.class);
    target.mLayoutIrvHelp = Utils.findRequiredViewAsType(source, R.id.layout_irv_help, "field 'mLayoutIrvHelp'", NormalTextImageRightView.class);
    target.mLayoutIrvSetting = Utils.findRequiredViewAsType(source, R.id.layout_irv_setting, "field 'mLayoutIrvSetting'", NormalTextImageRightView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is released first, so the binding keeps no reference to it after this
    // call.
    this.target = null;

    // Once cleared, these fields are null, and click handlers or loaders that use them must not
    // run on this fragment until it is rebound.
    target.mLayoutImgHead = null;
    target.mLayoutTvNumber = null;
    target.mLayoutTvName = null;
    target.mLayoutIrvMystore = null;
    target.mLayoutIrvOrderReceive = null;
    target.mLayoutIrvServiceManage = null;
    target.mLayoutIrvFeedback = null;
    target.mLayoutIrvHelp = null;
    target.mLayoutIrvSetting = null;
  }
}
