/*
 * Binds a mobile number to the user whose id arrives in the launch bundle, verified by an SMS
 * code. The code button checks the number, requests a code and starts a countdown of 60 on itself;
 * the stored response tells the bind step that a code was requested. The bind button checks the
 * number again, requires the typed code and a prior code response, then sends the id, number and
 * code in one edit request and returns the number to the caller. A link view opens a fixed article
 * in a web page, fetching it once and then caching it.
 */
package com.belreria.library.ui.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.KeyboardUtils;
import com.ag.common.pattern.PatternUtil;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.belreria.library.R;
import com.belreria.library.R2;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.ArticleRes;
import com.belreria.library.model.common.IDParamsReq;
import com.belreria.library.model.common.WebViewParams;
import com.belreria.library.model.usercenter.EditUserReq;
import com.belreria.library.model.usercenter.SmsCodeReq;
import com.belreria.library.model.usercenter.SmsCodeRes;
import com.belreria.library.ui.WebViewActivity;
import com.belreria.library.ui.common.BaseActivity;
import com.belreria.library.utils.helper.CountdownHelper;

/**
 * <p>功   能: 绑定手机
 */
public class BindMobileActivity extends BaseActivity {
    @BindView(R2.id.layout_et_mobile)
    EditText mLayoutEtMobile;
    @BindView(R2.id.layout_mobile)
    LinearLayout mLayoutMobile;
    @BindView(R2.id.layout_tv_valid)
    RoundTextView mLayoutTvValid;
    @BindView(R2.id.layout_img_valid)
    ImageView mLayoutImgValid;
    @BindView(R2.id.layout_et_valid)
    EditText mLayoutEtValid;
    @BindView(R2.id.layout_valid)
    RelativeLayout mLayoutValid;
    @BindView(R2.id.layout_tv_bind)
    RoundTextView mLayoutTvBind;
    @BindView(R2.id.layout_tv_link)
    TextView mLayoutTvLink;

    /**
     * Target user id read from the key "Key_Object" that showActivity puts in the bundle; it is
     * sent as the id in the bind request.
     */
    private String bind_user_id;
    /**
     * Non-null only after a successful code request; the error callback resets it, and bind
     * refuses to go on while it is null.
     */
    private SmsCodeRes mSmsCodeRes;
    private CountdownHelper mCountdownHelper;
    /**
     * Cached article for the link view; null until its first fetch succeeds.
     */
    private ArticleRes mArticleRes;

    /**
     * Starts the screen for a result with the given request code; the id is packed into a bundle
     * stored under "Key_Bundle".
     */
    public static void showActivity(Activity activity, String bind_user_id, int code) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Object", bind_user_id);
        AGActivity.showActivityForResult(activity, BindMobileActivity.class, code, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_bind_mobile;
    }

    @Override
    protected void initPageView() {
        bind_user_id = BundleHelper.getBundleString(getIntent(), "Key_Object");
    }

    @Override
    protected void process(Bundle savedInstanceState) {

    }

    @Override
    protected void initPageViewListener() {
        mLayoutTvValid.setOnClickListener(mDoubleClickListener);
        mLayoutTvLink.setOnClickListener(mDoubleClickListener);
        mLayoutTvBind.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_tv_valid) {
            getValidCode();
        } else if (id == R.id.layout_tv_link) {
            link();
        } else if (id == R.id.layout_tv_bind) {
            bind();
        }
    }

    private void link() {
        WebViewParams webViewParams = new WebViewParams();
        // A new WebViewParams is built on each tap but only the article is cached, so the first
        // tap fetches and later taps open the page directly.
        if (mArticleRes == null) {
            IDParamsReq params = new IDParamsReq();
            params.setId("129");
            ServiceFactory.getInstance().getRxCommonHttp().getArticleInfo(params, new ProgressSubscriber<>(articleRes -> {
                this.mArticleRes = articleRes;
                webViewParams.title = this.mArticleRes.getTitle();
                webViewParams.html = this.mArticleRes.getContent();
                WebViewActivity.showActivity(this, webViewParams);
            }, mContext));
        } else {
            webViewParams.title = mArticleRes.getTitle();
            webViewParams.html = mArticleRes.getContent();
            WebViewActivity.showActivity(this, webViewParams);
        }
    }

    /**
     * 倒计时
     * <p>1.验证手机。
     * <p>2.发送验证码。
     */
    private void getValidCode() {
        String mobile = mLayoutEtMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            toast("请输入手机号码");
            return;
        }
        // An empty result from checkMobile counts as a bad format, so a malformed number stops
        // here before any request is sent.
        String checkMobile = PatternUtil.checkMobile(mobile);
        if (TextUtils.isEmpty(checkMobile)) {
            toast("手机号码格式不正确");
            return;
        }
        KeyboardUtils.hideKeyboard(this);
        /**
         * 点击验证码
         */
        KeyboardUtils.hideKeyboard(BindMobileActivity.this);
        SmsCodeReq smsCodeReq = new SmsCodeReq();
        smsCodeReq.setMobile(mobile);
        ServiceFactory.getInstance().getRxCommonHttp().getSmsCode(smsCodeReq, new ProgressSubscriber<>(smsCodeRes -> {
            this.mSmsCodeRes = smsCodeRes;
            // A null response leaves the countdown unstarted and mSmsCodeRes null, so bind will
            // still ask for a code.
            if (this.mSmsCodeRes == null) {
                return;
            }
            // The same view is passed for both arguments, so the countdown runs on the code button
            // itself.
            mCountdownHelper = new CountdownHelper(60, mLayoutTvValid, mLayoutTvValid);
            mCountdownHelper.startTimer();
        }, args -> {
            mSmsCodeRes = null;
            // Sets the code button enabled so the user can request another code after a failure.
            mLayoutTvValid.setEnabled(true);
            toast(args);
        }, mContext));
    }

    /**
     * 绑定手机
     * <p>1.手机验证。
     * <p>2.验证码随绑定请求交服务端校验。
     * <p>3.返回页面。
     */
    private void bind() {
        String mobile = mLayoutEtMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            toast("请输入手机号码");
            return;
        }
        String checkMobile = PatternUtil.checkMobile(mobile);
        if (TextUtils.isEmpty(checkMobile)) {
            toast("手机号码格式不正确");
            return;
        }
        String msgCode = mLayoutEtValid.getText().toString().trim();
        if (TextUtils.isEmpty(msgCode)) {
            toast("请输入验证码");
            return;
        }
        // The typed code is not compared on the device; this only requires that a code request
        // succeeded, and the code itself goes to the server with the bind request.
        if (mSmsCodeRes == null) {
            toast("请获取验证码");
            return;
        }
        KeyboardUtils.hideKeyboard(this);
        EditUserReq editUserReq = new EditUserReq();
        editUserReq.setId(bind_user_id);
        editUserReq.setMobile(mobile);
        editUserReq.setSmscode(msgCode);
        ServiceFactory.getInstance().getRxUserHttp().editUserInfo(editUserReq, new ProgressSubscriber<>(commonRes -> {
            Intent data = new Intent();
            // The bound number goes back under "Key_Params" with result code 400, so the caller
            // can read the new number.
            data.putExtra("Key_Params", mobile);
            setResult(400, data);
            finishActivity();
        }, mContext));
    }
}
