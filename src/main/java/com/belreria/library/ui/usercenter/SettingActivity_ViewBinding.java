/*
 * Connects SettingActivity's four @BindView fields to views found under a root view, and clears
 * them on unbind. The three rows are cast to NormalTextImageRightView and the logout button to
 * RoundTextView. A missing id or mismatched type makes findRequiredViewAsType throw while the
 * constructor runs, not later when a row is tapped.
 */
package com.belreria.library.ui.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.flyco.roundview.RoundTextView;
import com.belreria.library.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The window decor view is the search root, so this constructor must run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.mLayoutMessageRemindSetting = Utils.findRequiredViewAsType(source, R.id.layout_message_remind_setting, "field 'mLayoutMessageRemindSetting'", NormalTextImageRightView.class);
    target.mLayoutClearCache = Utils.findRequiredViewAsType(source, R.id.layout_clear_cache, "field 'mLayoutClearCache'", NormalTextImageRightView.class);
    target.mLayoutAboutUs = Utils.findRequiredViewAsType(source, R.id.layout_about_us, "field 'mLayoutAboutUs'", NormalTextImageRightView.class);
    target.mLayoutTvLogout = Utils.findRequiredViewAsType(source, R.id.layout_tv_logout, "field 'mLayoutTvLogout'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Calling unbind twice throws; after the first call every bound field is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutMessageRemindSetting = null;
    target.mLayoutClearCache = null;
    target.mLayoutAboutUs = null;
    target.mLayoutTvLogout = null;
  }
}
