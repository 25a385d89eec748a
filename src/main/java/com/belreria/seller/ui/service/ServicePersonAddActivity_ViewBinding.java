/*
 * Binds the views of ServicePersonAddActivity's layout into its fields and clears them again. The
 * one-argument constructor uses the activity's window decor view as the root. The two-argument
 * constructor looks up each id under the given root and assigns it to the matching field. unbind
 * nulls those same fields, and it can do so only once. Each lookup must find a view of the stated
 * type, or it fails with the quoted field name, so the layout must contain all nine ids.
 */
package com.belreria.seller.ui.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.belreria.seller.R;

public class ServicePersonAddActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets this to null so that a second call can be
   * detected.
   */
  private ServicePersonAddActivity target;

  @UiThread
  public ServicePersonAddActivity_ViewBinding(ServicePersonAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServicePersonAddActivity_ViewBinding(ServicePersonAddActivity target, View source) {
    this.target = target;

    target.mLayoutImgCamera = Utils.findRequiredViewAsType(source, R.id.layout_img_camera, "field 'mLayoutImgCamera'", ImageView.class);
    target.mLayoutEtName = Utils.findRequiredViewAsType(source, R.id.layout_et_name, "field 'mLayoutEtName'", EditText.class);
    target.mLayoutEtAge = Utils.findRequiredViewAsType(source, R.id.layout_et_age, "field 'mLayoutEtAge'", EditText.class);
    target.mLayoutEtAddress = Utils.findRequiredViewAsType(source, R.id.layout_et_address, "field 'mLayoutEtAddress'", EditText.class);
    target.mLayoutEtXueli = Utils.findRequiredViewAsType(source, R.id.layout_et_xueli, "field 'mLayoutEtXueli'", EditText.class);
    target.mLayoutEtChongyejingyan = Utils.findRequiredViewAsType(source, R.id.layout_et_chongyejingyan, "field 'mLayoutEtChongyejingyan'", EditText.class);
    target.mLayoutEtXinyang = Utils.findRequiredViewAsType(source, R.id.layout_et_xinyang, "field 'mLayoutEtXinyang'", EditText.class);
    target.mLayoutEtRemark = Utils.findRequiredViewAsType(source, R.id.layout_et_remark, "field 'mLayoutEtRemark'", EditText.class);
    target.mLayoutTvPublish = Utils.findRequiredViewAsType(source, R.id.layout_tv_publish, "field 'mLayoutTvPublish'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServicePersonAddActivity target = this.target;
    // A second unbind has nothing left to clear, so it fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutImgCamera = null;
    target.mLayoutEtName = null;
    target.mLayoutEtAge = null;
    target.mLayoutEtAddress = null;
    target.mLayoutEtXueli = null;
    target.mLayoutEtChongyejingyan = null;
    target.mLayoutEtXinyang = null;
    target.mLayoutEtRemark = null;
    target.mLayoutTvPublish = null;
  }
}
