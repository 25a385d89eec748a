/*
 * Connects WithdrawBalanceActivity's eight @BindView fields to views under a root view, and clears
 * them on unbind. Each field is looked up by resource id and cast to the type the activity
 * declares. Any missing id or wrong view type makes the constructor throw at once. unbind nulls
 * every field, so code in the activity that touches them after unbinding would hit a
 * NullPointerException.
 */
package com.belreria.library.ui.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.flyco.roundview.RoundTextView;
import com.belreria.library.R;

public class WithdrawBalanceActivity_ViewBinding implements Unbinder {
  private WithdrawBalanceActivity target;

  @UiThread
  public WithdrawBalanceActivity_ViewBinding(WithdrawBalanceActivity target) {
    // The window decor view is the search root, so this constructor must run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawBalanceActivity_ViewBinding(WithdrawBalanceActivity target, View source) {
    this.target = target;

    target.mLayoutTvTooltip = Utils.findRequiredViewAsType(source, R.id.layout_tv_tooltip, "field 'mLayoutTvTooltip'", TextView.class);
    target.mLayoutTvMoneyDol = Utils.findRequiredViewAsType(source, R.id.layout_tv_money_dol, "field 'mLayoutTvMoneyDol'", TextView.class);
    target.mLayoutEtMoney = Utils.findRequiredViewAsType(source, R.id.layout_et_money, "field 'mLayoutEtMoney'", EditText.class);
    // mLayoutLine is declared as a plain View, so it needs no type check or cast.
    target.mLayoutLine = Utils.findRequiredView(source, R.id.layout_line, "field 'mLayoutLine'");
    target.mLayoutTvCanWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.layout_tv_can_withdraw_money, "field 'mLayoutTvCanWithdrawMoney'", TextView.class);
    target.mLayoutTvAllWithdraw = Utils.findRequiredViewAsType(source, R.id.layout_tv_all_withdraw, "field 'mLayoutTvAllWithdraw'", TextView.class);
    target.mLayoutTvWithdraw = Utils.findRequiredViewAsType(source, R.id.layout_tv_withdraw, "field 'mLayoutTvWithdraw'", RoundTextView.class);
    target.mLayoutIrvAlipay = Utils.findRequiredViewAsType(source, R.id.layout_irv_alipay, "field 'mLayoutIrvAlipay'", NormalTextImageRightView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawBalanceActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields that are already null
    // without any signal.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutTvTooltip = null;
    target.mLayoutTvMoneyDol = null;
    target.mLayoutEtMoney = null;
    target.mLayoutLine = null;
    target.mLayoutTvCanWithdrawMoney = null;
    target.mLayoutTvAllWithdraw = null;
    target.mLayoutTvWithdraw = null;
    target.mLayoutIrvAlipay = null;
  }
}
