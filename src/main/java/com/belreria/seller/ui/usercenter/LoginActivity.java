/*
 * Seller login screen. It fills the form from the last saved login, validates the mobile and
 * password, and posts them. A customer-role account is rejected. Otherwise the credentials are
 * saved and the user id is stored as the token. Login then runs a chain of steps: app pages are
 * fetched, then business info. That leads to MainActivity when authentication has succeeded, and
 * to WelcomeGuideActivity otherwise, after which this screen finishes. Links open password reset,
 * seller registration and article 129, which is kept after its first fetch.
 */
package com.belreria.seller.ui.usercenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.other.KeyboardUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.AppPageRes;
import com.belreria.library.model.ArticleRes;
import com.belreria.library.model.UserRole;
import com.belreria.library.model.business.BusinessAuthStatus;
import com.belreria.library.model.common.IDParamsReq;
import com.belreria.library.model.common.UserId2Req;
import com.belreria.library.model.common.WebViewParams;
import com.belreria.library.model.usercenter.UserInfoRes;
import com.belreria.library.model.usercenter.UserLoginReq;
import com.belreria.library.ui.WebViewActivity;
import com.belreria.library.ui.common.BaseActivity;
import com.belreria.library.ui.usercenter.ForgetPwdActivity;
import com.belreria.library.ui.usercenter.RegisterActivity;
import com.belreria.library.utils.helper.DataHelper;
import com.belreria.seller.R;
import com.belreria.seller.ui.index.MainActivity;
import com.belreria.seller.ui.index.cert.WelcomeGuideActivity;

/**
 * Title:LoginActivity
 * Description: 登录
 */

public class LoginActivity extends BaseActivity {
    @BindView(R.id.layout_scrollView)
    ScrollView mLayoutScrollView;
    @BindView(R.id.layout_et_number)
    EditText mLayoutEtNumber;
    @BindView(R.id.layout_et_password)
    EditText mLayoutEtPassword;
    @BindView(R.id.layout_tv_login)
    RoundTextView mLayoutTvLogin;
    @BindView(R.id.layout_tv_register)
    TextView mLayoutTvRegister;
    @BindView(R.id.layout_tv_link)
    TextView mLayoutTvLink;
    @BindView(R.id.layout_tv_forgetpwd)
    TextView mLayoutTvForgetpwd;
    /**
     * Article 129 once fetched; after that, link reuses it without a request.
     */
    private ArticleRes mArticleRes;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initPageView() {

    }

    @Override
    protected void initPageViewListener() {
        mLayoutTvLogin.setOnClickListener(mDoubleClickListener);
        mLayoutTvForgetpwd.setOnClickListener(mDoubleClickListener);
        mLayoutTvRegister.setOnClickListener(mDoubleClickListener);
        mLayoutTvLink.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        // The saved request is written only after a successful non-customer login. If it is null,
        // both fields stay empty.
        UserLoginReq loginReq = DataHelper.getInstance().getLoginReq();
        if (loginReq != null) {
            mLayoutEtNumber.setText(loginReq.getMobile());
            mLayoutEtPassword.setText(loginReq.getPassword());
        }
    }

    @Override
    protected void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_tv_login) {
            login();
        } else if (id == R.id.layout_tv_forgetpwd) {
            launchActivity(ForgetPwdActivity.class);
        } else if (id == R.id.layout_tv_register) {
            // Registration is always opened with the Seller role.
            RegisterActivity.showActivity(this, UserRole.Seller);
        } else if (id == R.id.layout_tv_link) {
            link();
        }
    }

    private void link() {
        WebViewParams params = new WebViewParams();
        // A failed fetch leaves this null, so the next tap tries again.
        if (mArticleRes == null) {
            IDParamsReq req = new IDParamsReq();
            req.setId("129");
            ServiceFactory.getInstance().getRxCommonHttp().getArticleInfo(req, new ProgressSubscriber<>(articleRes -> {
                this.mArticleRes = articleRes;
                params.title = this.mArticleRes.getTitle();
                params.html = this.mArticleRes.getContent();
                WebViewActivity.showActivity(this, params);
            }, mContext));
        } else {
            params.title = mArticleRes.getTitle();
            params.html = mArticleRes.getContent();
            WebViewActivity.showActivity(this, params);
        }
    }

    private void login() {
        // Input is trimmed, so whitespace-only text counts as empty.
        String mobile = mLayoutEtNumber.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            toast("请输入账号");
            return;
        }

        String pwd = mLayoutEtPassword.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            toast("请输入密码");
            return;
        }
        // Only the length is checked here, 6 to 8 characters inclusive after trimming. For
        // example, "12345" and "123456789" are both rejected.
        if (pwd.length() < 6 || pwd.length() > 8) {
            toast("请输入6至8位数字或字母");
            return;
        }
        KeyboardUtils.hideKeyboard(this);
        UserLoginReq req = new UserLoginReq();
        req.setMobile(mobile);
        req.setPassword(pwd);
        ServiceFactory.getInstance().getRxUserHttp().userLogin(req, new ProgressSubscriber<>(res -> {
            // For a customer-role account nothing is saved and the user stays on this screen.
            if (res.getRole_id() == UserRole.Customer.getType()) {
                toast("当前用户不能登录服务到家商家端");
                return;
            }
            // Saving the request before loginSuccess lets process prefill the form next time.
            DataHelper.getInstance().setLoginReq(req);
            loginSuccess(res);
        }, mContext));
    }

    protected AppPageRes mAppPageRes;

    private void loginSuccess(UserInfoRes res) {
        // The token is the numeric user id as text, so id 42 becomes "42". initBusinessInfo reads
        // it back as the user id.
        DataHelper.getInstance().setToken(String.valueOf(res.getId()));
        DataHelper.getInstance().setUserInfoRes(res);
        toMainActivity();
    }

    private void toMainActivity() {
        // On an error the message is shown and the chain stops, leaving the user on this screen.
        ServiceFactory.getInstance().getRxCommonHttp().getAppPages(new ProgressSubscriber<>(appPageRes -> {
            this.mAppPageRes = appPageRes;
            // A null response skips storing pages but still goes on to fetch business info.
            if (this.mAppPageRes != null) {
                DataHelper.getInstance().setAppPages(this.mAppPageRes.getClient());
            }
            initBusinessInfo();
        }, message -> {
            toast(message);
        }, mContext));
    }

    private void initBusinessInfo() {
        user_id = DataHelper.getInstance().getToken();
        UserId2Req req = new UserId2Req();
        req.setUser_id(user_id);
        // Both the success and failure paths end by finishing this screen.
        ServiceFactory.getInstance().getRxBusinessHttp().getBusinessInfo(req, new ProgressSubscriber<>(res -> {
            DataHelper.getInstance().setBusinessInfoRes(res);
            // Only the authentication-success status goes to MainActivity; every other status
            // shows WelcomeGuideActivity.
            if (res.getBusiness_status() == BusinessAuthStatus.AuthSuccess.getType()) {
                launchActivity(MainActivity.class);
            } else {
                launchActivity(WelcomeGuideActivity.class);
            }
            finishActivity();
        }, message -> {
            // Clears any stored business info, so later screens do not read a stale value.
            DataHelper.getInstance().setBusinessInfoRes(null);
            launchActivity(WelcomeGuideActivity.class);
            finishActivity();
        }, null));
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // Going back from login also calls finishAllActivity, on top of the superclass handling.
        ActivityHelper.getInstance().finishAllActivity();
    }
}
