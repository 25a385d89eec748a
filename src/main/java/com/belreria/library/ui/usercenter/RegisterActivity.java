/*
 * Registers an account with mobile number, password and SMS code, for the role chosen by the
 * caller. The code button requests an SMS code; on success it stores the response in mSmsCodeRes
 * and starts a 60-count countdown on that button. register validates every field, refuses to
 * continue until mSmsCodeRes is set, and returns to the caller once the server accepts. The link
 * text fetches an article once, caches it and shows it in a web view. All three buttons share
 * mDoubleClickListener, which routes by view id through setOnDoubleClickListener.
 */
package com.belreria.library.ui.usercenter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.belreria.library.model.UserRole;
import com.belreria.library.model.common.IDParamsReq;
import com.belreria.library.model.common.WebViewParams;
import com.belreria.library.model.usercenter.RegisterReq;
import com.belreria.library.model.usercenter.RegisterRes;
import com.belreria.library.model.usercenter.SmsCodeReq;
import com.belreria.library.model.usercenter.SmsCodeRes;
import com.belreria.library.ui.WebViewActivity;
import com.belreria.library.ui.common.BaseActivity;
import com.belreria.library.utils.helper.CountdownHelper;

public class RegisterActivity extends BaseActivity {
  @BindView(R2.id.layout_img_mobile)
  ImageView mLayoutImgMobile;
  @BindView(R2.id.layout_et_mobile)
  EditText mLayoutEtMobile;
  @BindView(R2.id.layout_mobile)
  RelativeLayout mLayoutMobile;
  @BindView(R2.id.layout_img_password)
  ImageView mLayoutImgPassword;
  @BindView(R2.id.layout_et_password)
  EditText mLayoutEtPassword;
  @BindView(R2.id.layout_password_info)
  RelativeLayout mLayoutPasswordInfo;
  @BindView(R2.id.layout_img_valid)
  ImageView mLayoutImgValid;
  @BindView(R2.id.layout_et_valid)
  EditText mLayoutEtValid;
  @BindView(R2.id.layout_tv_valid)
  RoundTextView mLayoutTvValid;
  @BindView(R2.id.layout_valid)
  RelativeLayout mLayoutValid;
  @BindView(R2.id.layout_tv_register)
  RoundTextView mLayoutTvRegister;
  @BindView(R2.id.layout_tv_link)
  TextView mLayoutTvLink;
  private ArticleRes mArticleRes;

  @Override
  protected int initPageLayoutID() {
    return R.layout.activity_register;
  }

  @Override
  protected void process(Bundle bundle) {
  }

  private CountdownHelper mCountdownHelper;
  /**
   * Customer is the default when the starting intent carries no role.
   */
  private int mUserRoleId = UserRole.Customer.getType();
  /**
   * Starts registration for result with request code 1, putting the role's type under Key_Params
   * in a bundle passed as Key_Bundle; initPageView reads it back.
   */
  public static void showActivity(Activity activity, UserRole role) {
    Bundle bundle = new Bundle();
    bundle.putInt("Key_Params", role.getType());
    AGActivity.showActivityForResult(activity, RegisterActivity.class,
        1, "Key_Bundle", bundle);
  }

  @Override
  protected void initPageView() {
    mUserRoleId = BundleHelper.getBundleInt(getIntent(), "Key_Params", UserRole.Customer.getType());
  }

  @Override
  protected void initPageViewListener() {
    mLayoutTvValid.setOnClickListener(mDoubleClickListener);
    mLayoutTvRegister.setOnClickListener(mDoubleClickListener);
    mLayoutTvLink.setOnClickListener(mDoubleClickListener);
  }


  @Override
  protected void setOnDoubleClickListener(View view) {
    super.setOnDoubleClickListener(view);
    int id = view.getId();
    if (id == R.id.layout_tv_valid) {
      getValidCode();
    } else if (id == R.id.layout_tv_register) {
      register();
    } else if (id == R.id.layout_tv_link) {
      link();
    }
  }

  /**
   * Null until a code request succeeds and reset to null when one fails; register checks it to
   * make sure a code was requested.
   */
  private SmsCodeRes mSmsCodeRes;
  /**
   * 获取验证码
   */
  private void getValidCode() {
    String mobile = mLayoutEtMobile.getText().toString().trim();
    if (TextUtils.isEmpty(mobile)) {
      toast("请输入手机号码");
      return;
    }
    // An empty result from checkMobile is treated as an invalid number.
    if (TextUtils.isEmpty(PatternUtil.checkMobile(mobile))) {
      toast("手机号码格式不正确");
      return;
    }

    KeyboardUtils.hideKeyboard(this);
    SmsCodeReq req = new SmsCodeReq();
    req.setMobile(mobile);
    ServiceFactory.getInstance().getRxCommonHttp().getSmsCode(req,
        new ProgressSubscriber<>((smsCodeRes) -> {
          mSmsCodeRes = smsCodeRes;
          // A null response leaves the countdown unstarted and mSmsCodeRes null.
          if (null == mSmsCodeRes) {
            return;
          }
          mCountdownHelper = new CountdownHelper(60, mLayoutTvValid, mLayoutTvValid);
          mCountdownHelper.startTimer();
        }, (errorMsg) -> {
          mSmsCodeRes = null;
          // Re-enables the code button so another request can be made after a failure.
          mLayoutTvValid.setEnabled(true);
          toast(errorMsg);
        }, mContext));
  }

  /**
   * 注册
   */
  private void register() {
    String mobile = mLayoutEtMobile.getText().toString().trim();
    if (TextUtils.isEmpty(mobile)) {
      toast("请输入手机号码");
      return;
    }
    if (TextUtils.isEmpty(PatternUtil.checkMobile(mobile))) {
      toast("手机号码格式不正确");
      return;
    }
    String password = mLayoutEtPassword.getText().toString().trim();
    if (TextUtils.isEmpty(password)) {
      toast("请输入密码");
      return;
    }
    // Only the trimmed length is checked, 6 to 8 inclusive: "abc12" (5) is rejected and "abc12345"
    // (8) passes.
    if(password.length()<6||password.length()>8){
      toast("请输入6至8位数字或字母");
      return;
    }
    String smsCode = mLayoutEtValid.getText().toString().trim();
    if (TextUtils.isEmpty(smsCode)) {
      toast("请输入验证码");
      return;
    }
    // The typed code is sent as entered; this check only requires that a code request succeeded
    // earlier on this screen.
    if (null == mSmsCodeRes) {
      toast("请获取验证码");
      return;
    }

    KeyboardUtils.hideKeyboard(this);

    RegisterReq req = new RegisterReq();
    req.setMobile(mobile);
    req.setSmscode(smsCode);
    req.setPassword(password);
    // The role type read in initPageView goes to the server as a decimal string.
    req.setRole_id(String.valueOf(mUserRoleId));
    ServiceFactory.getInstance().getRxUserHttp().register(req,
        new ProgressSubscriber<RegisterRes>((registerRes) -> {
          backActivity();
        }, mContext));
  }


  private void link() {
    WebViewParams params = new WebViewParams();
    // The first tap fetches the article and caches it, and later taps reuse mArticleRes without a
    // request. params is created before the branch so the callback can fill it.
    if(mArticleRes==null){
      IDParamsReq req = new IDParamsReq();
      req.setId("129");
      ServiceFactory.getInstance().getRxCommonHttp().getArticleInfo(req,
              new ProgressSubscriber<ArticleRes>((articleRes)-> {
                mArticleRes = articleRes;
                params.title = mArticleRes.getTitle();
                params.html = mArticleRes.getContent();
                WebViewActivity.showActivity(RegisterActivity.this, params);
              }, mContext));
    }else {
      params.title = mArticleRes.getTitle();
      params.html = mArticleRes.getContent();
      WebViewActivity.showActivity(this, params);
    }
  }

}
