/*
 * Fills RegisterActivity's twelve view fields, the icons, inputs, containers and buttons of the
 * form, with views found by id in a given root, and nulls every one of them on unbind.
 */
package com.belreria.library.ui.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.belreria.library.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Without an explicit root, lookups run against the activity window's decor view, so the
    // content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view's class differs from the one given, with
    // the quoted field name in the message.
    target.mLayoutImgMobile = Utils.findRequiredViewAsType(source, R.id.layout_img_mobile, "field 'mLayoutImgMobile'", ImageView.class);
    target.mLayoutEtMobile = Utils.findRequiredViewAsType(source, R.id.layout_et_mobile, "field 'mLayoutEtMobile'", EditText.class);
    target.mLayoutMobile = Utils.findRequiredViewAsType(source, R.id.layout_mobile, "field 'mLayoutMobile'", RelativeLayout.class);
    target.mLayoutImgPassword = Utils.findRequiredViewAsType(source, R.id.layout_img_password, "field 'mLayoutImgPassword'", ImageView.class);
    target.mLayoutEtPassword = Utils.findRequiredViewAsType(source, R.id.layout_et_password, "field 'mLayoutEtPassword'", EditText.class);
    target.mLayoutPasswordInfo = Utils.findRequiredViewAsType(source, R.id.layout_password_info, "field 'mLayoutPasswordInfo'", RelativeLayout.class);
    target.mLayoutImgValid = Utils.findRequiredViewAsType(source, R.id.layout_img_valid, "field 'mLayoutImgValid'", ImageView.class);
    target.mLayoutEtValid = Utils.findRequiredViewAsType(source, R.id.layout_et_valid, "field 'mLayoutEtValid'", EditText.class);
    // The code and register buttons are bound as RoundTextView and the link as a plain TextView,
    // matching the field types declared in RegisterActivity.
    target.mLayoutTvValid = Utils.findRequiredViewAsType(source, R.id.layout_tv_valid, "field 'mLayoutTvValid'", RoundTextView.class);
    target.mLayoutValid = Utils.findRequiredViewAsType(source, R.id.layout_valid, "field 'mLayoutValid'", RelativeLayout.class);
    target.mLayoutTvRegister = Utils.findRequiredViewAsType(source, R.id.layout_tv_register, "field 'mLayoutTvRegister'", RoundTextView.class);
    target.mLayoutTvLink = Utils.findRequiredViewAsType(source, R.id.layout_tv_link, "field 'mLayoutTvLink'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing target first makes any later unbind fail with this exception instead of touching
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once they are unbound.
    target.mLayoutImgMobile = null;
    target.mLayoutEtMobile = null;
    target.mLayoutMobile = null;
    target.mLayoutImgPassword = null;
    target.mLayoutEtPassword = null;
    target.mLayoutPasswordInfo = null;
    target.mLayoutImgValid = null;
    target.mLayoutEtValid = null;
    target.mLayoutTvValid = null;
    target.mLayoutValid = null;
    target.mLayoutTvRegister = null;
    target.mLayoutTvLink = null;
  }
}
