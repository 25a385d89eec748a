/*
 * Decides where the app goes after the start screen. If no token is stored, the user goes to
 * login. Otherwise the business profile is fetched, and only an authenticated business reaches
 * MainActivity. A failed request, or any other status, leads to LoginActivity. Every path finishes
 * this activity after launching the next screen.
 */
package com.belreria.seller.ui.index;

import android.text.TextUtils;

import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.business.BusinessAuthStatus;
import com.belreria.library.model.common.UserId2Req;
import com.belreria.library.ui.index.BaseStartActivity;
import com.belreria.library.utils.helper.DataHelper;
import com.belreria.seller.ui.usercenter.LoginActivity;

public class StartActivity extends BaseStartActivity {


    @Override
    protected void showLoginActivity() {
        launchActivity(LoginActivity.class);
        finishActivity();
    }

    @Override
    protected void showMainActivity() {
        // The app page data is only stored when the base class has loaded it.
        if (mAppPageRes != null) {
            DataHelper.getInstance().setAppPages(mAppPageRes.getClient());
        }

        if (TextUtils.isEmpty(DataHelper.getInstance().getToken())) {
            // Any stored business profile is cleared when there is no token, so later screens do
            // not see stale data.
            DataHelper.getInstance().setBusinessInfoRes(null);
            launchActivity(LoginActivity.class);
            finishActivity();
        } else {
            initBusinessInfo();
        }
    }

    private void initBusinessInfo() {
        // The stored token is used as the user id for the profile request.
        user_id = DataHelper.getInstance().getToken();
        UserId2Req req = new UserId2Req();
        req.setUser_id(user_id);
        ServiceFactory.getInstance().getRxBusinessHttp().getBusinessInfo(req, new ProgressSubscriber<>(info -> {

            DataHelper.getInstance().setBusinessInfoRes(info);
            // Only the AuthSuccess status opens MainActivity; every other status goes back to
            // login.
            if (info.getBusiness_status() == BusinessAuthStatus.AuthSuccess.getType()) {
                launchActivity(MainActivity.class);
            } else {
                launchActivity(LoginActivity.class);
            }

            finishActivity();

        }, s -> {
            // On failure the profile is cleared and the user is sent to login.
            DataHelper.getInstance().setBusinessInfoRes(null);
            launchActivity(LoginActivity.class);
            finishActivity();
        }, null));
    }


}
