/*
 * Drives the seller login screen against the running server. Input checks come first. The server's
 * answer then leads to one of three results: a refusal, the welcome guide for a new seller, or the
 * main screen for a certified seller. A certified seller's credentials are prefilled on the next
 * visit. The last test checks that the registration agreement is downloaded once and then reused.
 */
package com.belreria.seller.ui.usercenter;

import android.content.Intent;

import com.belreria.library.ui.WebViewActivity;
import com.belreria.library.utils.helper.DataHelper;
import com.belreria.seller.R;
import com.belreria.seller.ui.index.MainActivity;
import com.belreria.seller.ui.index.cert.WelcomeGuideActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.belreria.seller.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    @Test
    public void checksRefuseCustomerAndSendUncertifiedSellerToGuide() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The checks fire in this order: an empty account, then an empty password, then a
        // 5-character password, which breaks the 6-to-8 rule.
        login(login, "", "");
        waitForToast("请输入账号");
        login(login, "13900000000", "");
        waitForToast("请输入密码");
        login(login, "13900000000", "12345");
        waitForToast("请输入6至8位数字或字母");

        String customer = mobile();
        data("common/getSmsCode", "mobile", customer);
        // The SMS code has to be read back after getSmsCode, because user/register rejects a
        // missing or different code. This screen refuses an account with role_id "1".
        data("user/register", "mobile", customer, "smscode", smsCode(customer), "password", "abc123", "role_id", "1");
        login(login, customer, "abc123");
        waitForToast("当前用户不能登录服务到家商家端");
        // A refused login must leave no token stored.
        assertNull(DataHelper.getInstance().getToken());

        JsonObject seller = register();
        login(login, str(seller, "mobile"), PASSWORD);
        next(WelcomeGuideActivity.class);
        // The stored token is the seller's user id, and no business info is kept for this seller
        // yet.
        assertEquals(str(seller, "id"), DataHelper.getInstance().getToken());
        assertNull(DataHelper.getInstance().getBusinessInfoRes());
    }

    @Test
    public void certifiedSellerFromLauncherReachesMainAndIsPrefilledNextTime() throws Exception {
        JsonObject seller = certifiedSeller();
        String mobile = str(seller, "mobile");
        String id = str(seller, "id");
        launch();
        LoginActivity login = next(LoginActivity.class);
        login(login, mobile, PASSWORD);
        next(MainActivity.class);
        assertEquals(id, DataHelper.getInstance().getToken());
        assertEquals(Integer.parseInt(id), DataHelper.getInstance().getUserInfoRes().getId());
        assertNotNull(DataHelper.getInstance().getBusinessInfoRes());
        assertTrue(login.isFinishing());

        // A new login screen is prefilled from the last successful login. The password is compared
        // with the literal abc123, which has to stay equal to PASSWORD.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(mobile, text(again, R.id.layout_et_number));
        assertEquals("abc123", text(again, R.id.layout_et_password));
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void agreementIsFetchedOnceThenShownFromCache() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.layout_tv_link);
        WebViewActivity web = next(WebViewActivity.class);
        assertTrue(text(web, R.id.layout_tv_content).startsWith("欢迎注册"));
        assertEquals("用户注册协议", text(web, R.id.ntv_title));

        // a second request would go nowhere
        String baseUrl = System.getProperty("base_url");
        System.setProperty("base_url", "http://127.0.0.1:1/");
        try {
            tap(login, R.id.layout_tv_link);
            // With base_url on a closed local port, any new request fails. Reaching
            // WebViewActivity again therefore shows that the agreement came from the copy kept
            // after the first fetch.
            Intent again = shadowOf(login).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), again.getComponent().getClassName());
        } finally {
            System.setProperty("base_url", baseUrl);
        }
    }
}
