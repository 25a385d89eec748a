/*
 * Fills MessageRemindSettingActivity's two switch fields with views found by id in a given root,
 * which is the window's decor view when none is passed, and nulls them on unbind.
 */
package com.belreria.library.ui.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTextSwitchView;
import com.belreria.library.R;

public class MessageRemindSettingActivity_ViewBinding implements Unbinder {
  private MessageRemindSettingActivity target;

  @UiThread
  public MessageRemindSettingActivity_ViewBinding(MessageRemindSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageRemindSettingActivity_ViewBinding(MessageRemindSettingActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a NormalTextSwitchView.
    target.mLayoutPull = Utils.findRequiredViewAsType(source, R.id.layout_pull, "field 'mLayoutPull'", NormalTextSwitchView.class);
    target.mLayoutVoiceRemind = Utils.findRequiredViewAsType(source, R.id.layout_voice_remind, "field 'mLayoutVoiceRemind'", NormalTextSwitchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageRemindSettingActivity target = this.target;
    // Unbinding twice throws, since target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutPull = null;
    target.mLayoutVoiceRemind = null;
  }
}
