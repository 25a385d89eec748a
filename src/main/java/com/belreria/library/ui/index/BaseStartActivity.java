/*
 * Base class for a start-up screen that waits two seconds, tries to sign in again with the stored
 * token, then loads the app page data and hands control to the subclass through showMainActivity.
 * With no token it skips the user-info call. If that call fails, it clears the stored login and
 * still moves on. EventBus is registered in onResume and unregistered in onDestroy: a
 * login-success event runs the page-data load again, and a login-fail event finishes the screen.
 */
package com.belreria.library.ui.index;

import android.os.Bundle;
import android.text.TextUtils;

import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.R;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.AppPageRes;
import com.belreria.library.model.common.IDParamsReq;
import com.belreria.library.model.event.LoginEvent;
import com.belreria.library.model.usercenter.UserInfoRes;
import com.belreria.library.ui.common.BaseActivity;
import com.belreria.library.utils.helper.DataHelper;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class BaseStartActivity extends BaseActivity {
    /**
     * Null until getAppPages succeeds; toMainActivity sets it just before calling
     * showMainActivity, so subclasses can read it there.
     */
    protected AppPageRes mAppPageRes;
    private Subscription mTimer;

    @Override
    protected void initPageView() {
    }

    @Override
    protected void initPageViewListener() {
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_start;
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        // The two-second delay runs off the main thread, but autoLogin is delivered on the main
        // thread; the Subscription is kept so onDestroy can cancel a pending delay.
        mTimer = Observable.timer(2000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> autoLogin());
    }

    /**
     * 自动登陆逻辑
     */
    private void autoLogin() {
        // TextUtils.isEmpty is true for both null and "", so either way no user-info request is
        // made.
        if (TextUtils.isEmpty(DataHelper.getInstance().getToken())) {
            toMainActivity();
        } else {
            IDParamsReq idParamsReq = new IDParamsReq();
            idParamsReq.setId(DataHelper.getInstance().getToken());
            // The stored token itself is sent as the id of the user-info request.
            ServiceFactory.getInstance().getRxUserHttp().getUserInfo(idParamsReq, new ProgressSubscriber<UserInfoRes>(userInfo -> {
                        DataHelper.getInstance().setUserInfoRes(userInfo);
                        toMainActivity();
                    },
                    info -> {
                        // The stale login is dropped so it is not reused, and start-up continues
                        // as a signed-out user instead of stopping here.
                        DataHelper.getInstance().clearLoginInfo();
                        toMainActivity();
                    }, mContext));
        }
    }

    /**
     * 跳转到主界面
     */
    private void toMainActivity() {
        // On failure only a toast is shown, so the screen stays put and showMainActivity is not
        // called.
        ServiceFactory.getInstance().getRxCommonHttp().getAppPages(new ProgressSubscriber<>(appPageRes -> {
            mAppPageRes = appPageRes;
            showMainActivity();
        }, info -> toast(info), mContext));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, and EventBus rejects registering the same
        // subscriber twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onResume. A splash left within the delay never routes on.
        EventBus.getDefault().unregister(this);
        mTimer.unsubscribe();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(LoginEvent.LoginSuccessEvent event) {
        toMainActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(LoginEvent.LoginFailEvent event) {
        finishActivity();
    }

    /**
     * Subclass hook for opening the login screen.
     */
    protected abstract void showLoginActivity();

    /**
     * Subclass hook called once mAppPageRes holds the page data.
     */
    protected abstract void showMainActivity();
}
