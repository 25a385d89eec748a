/*
 * Resets a password in two steps on one screen, with mValidCode recording which step is showing.
 * The send button requests an SMS code for a checked phone number and stores the reply in
 * mSmsCodeRes. The first press of next checks the phone, the code and that a code was obtained,
 * then hides those rows and shows the two password rows. A second press checks the passwords and
 * sends phone, code and new password to the server. Success broadcasts ForgetPwdUpdateSuccessEvent
 * on EventBus and closes the screen; failure returns the screen to the first step.
 */
package com.belreria.library.ui.usercenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ag.common.other.KeyboardUtils;
import com.ag.common.pattern.PatternUtil;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.belreria.library.R;
import com.belreria.library.R2;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.event.PasswordEvent;
import com.belreria.library.model.usercenter.ForgetPwdReq;
import com.belreria.library.model.usercenter.SmsCodeReq;
import com.belreria.library.model.usercenter.SmsCodeRes;
import com.belreria.library.ui.common.BaseActivity;
import com.belreria.library.utils.helper.CountdownHelper;

import org.greenrobot.eventbus.EventBus;

public class ForgetPwdActivity extends BaseActivity {

    @BindView(R2.id.layout_mobile)
    LinearLayout mLayoutMobile;
    @BindView(R2.id.layout_et_mobile)
    EditText mLayoutEtMobile;
    @BindView(R2.id.layout_img_valid)
    ImageView mLayoutImgValid;
    @BindView(R2.id.layout_et_valid)
    EditText mLayoutEtValid;
    @BindView(R2.id.layout_tv_valid)
    RoundTextView mLayoutTvValid;
    @BindView(R2.id.layout_valid)
    RelativeLayout mLayoutValid;
    @BindView(R2.id.layout_pwd)
    LinearLayout mLayoutPwd;
    @BindView(R2.id.layout_et_pwd)
    EditText mLayoutEtPwd;
    @BindView(R2.id.layout_pwd2)
    LinearLayout mLayoutPwd2;
    @BindView(R2.id.layout_et_pwd2)
    EditText mLayoutEtPwd2;
    @BindView(R2.id.layout_tv_next)
    RoundTextView mLayoutTvNext;

    /**
     * False while the phone and code rows are showing, and true once save has switched to the
     * password rows. save branches on this flag.
     */
    private boolean mValidCode;
    private CountdownHelper mCountdownHelper;
    /**
     * Non-null only after the most recent code request succeeded with a reply. save's first step
     * refuses to advance without it.
     */
    private SmsCodeRes mSmsCodeRes;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void initPageView() {
    }

    @Override
    protected void initPageViewListener() {
        mLayoutTvValid.setOnClickListener(mDoubleClickListener);
        mLayoutTvNext.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {

    }

    @Override
    protected void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_tv_valid) {
            getValidCode();
        } else if (id == R.id.layout_tv_next) {
            save();
        }
    }

    /**
     * 获取验证码
     */
    private void getValidCode() {
        String mobile = mLayoutEtMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            toast("请输入手机号码");
            return;
        }
        // An empty result from checkMobile counts as a badly formed number, so the method stops
        // before any request is made.
        if (TextUtils.isEmpty(PatternUtil.checkMobile(mobile))) {
            toast("手机号码格式不正确");
            return;
        }
        KeyboardUtils.hideKeyboard(this);

        SmsCodeReq smsCodeReq = new SmsCodeReq();
        smsCodeReq.setMobile(mobile);
        ServiceFactory.getInstance().getRxCommonHttp().getSmsCode(smsCodeReq,
                new ProgressSubscriber<>(model -> {
                    mSmsCodeRes = model;
                    // A successful call with no reply starts no countdown and leaves mSmsCodeRes
                    // null.
                    if (mSmsCodeRes == null) {
                        return;
                    }
                    // Each successful request starts a new countdown on the send button, passing
                    // 60 and that same button for both view arguments.
                    mCountdownHelper = new CountdownHelper(60, mLayoutTvValid, mLayoutTvValid);
                    mCountdownHelper.startTimer();
                }, message -> {
                    // Clearing the reply on failure makes save demand a fresh code. Re-enabling
                    // the button lets the user request the code again.
                    mSmsCodeRes = null;
                    mLayoutTvValid.setEnabled(true);
                    toast(message);
                }, mContext));
    }

    /**
     * 修改密码
     */
    private void save() {
        // All four inputs are read on both steps. The phone and code fields keep their text while
        // hidden, so the second step still sends them.
        String mobile = mLayoutEtMobile.getText().toString().trim();
        String validcode = mLayoutEtValid.getText().toString().trim();
        String newPwd = mLayoutEtPwd.getText().toString().trim();
        String newPwd2 = mLayoutEtPwd2.getText().toString().trim();

        if (!mValidCode) {
            if (TextUtils.isEmpty(mobile)) {
                toast("请输入手机号码");
                return;
            }
            if (TextUtils.isEmpty(PatternUtil.checkMobile(mobile))) {
                toast("手机号码格式不正确");
                return;
            }
            if (TextUtils.isEmpty(validcode)) {
                toast("请输入验证码");
                return;
            }
            // Only checks that a code was requested; the typed code itself is checked by the
            // server in the second step.
            if (mSmsCodeRes == null) {
                toast("请获取验证码");
                return;
            }
            KeyboardUtils.hideKeyboard(this);
            mLayoutMobile.setVisibility(View.GONE);
            mLayoutValid.setVisibility(View.GONE);
            mLayoutPwd.setVisibility(View.VISIBLE);
            mLayoutPwd2.setVisibility(View.VISIBLE);
            mLayoutPwd.requestFocus();
            mValidCode = true;
            return;
        }

        if (TextUtils.isEmpty(newPwd)) {
            toast("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(newPwd2)) {
            toast("请输入确认密码");
            return;
        }
        // Both entries are trimmed before comparing, so "abc1 " and "abc1" count as a match.
        if (!newPwd2.equals(newPwd)) {
            toast("两次密码输入不一致");
            return;
        }

        KeyboardUtils.hideKeyboard(this);

        ForgetPwdReq param = new ForgetPwdReq();
        param.setMobile(mobile);
        param.setSmscode(validcode);
        param.setPassword(newPwd);
        ServiceFactory.getInstance().getRxUserHttp().forgotPassword(param,
                new ProgressSubscriber<>(model -> {
                    EventBus.getDefault().post(new PasswordEvent.ForgetPwdUpdateSuccessEvent());
                    finishActivity();
                }, message -> {
                    // 服务端校验手机与验证码未通过：回到第一步，可改号码或验证码
                    toast(message);
                    // The password rows are hidden but keep their text, so after passing step one
                    // again the old passwords are still filled in.
                    mLayoutMobile.setVisibility(View.VISIBLE);
                    mLayoutValid.setVisibility(View.VISIBLE);
                    mLayoutPwd.setVisibility(View.GONE);
                    mLayoutPwd2.setVisibility(View.GONE);
                    mValidCode = false;
                }, mContext));
    }
}
