package com.belreria.seller.ui.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belreria.library.ui.WebViewActivity;
import com.belreria.library.utils.helper.DataHelper;
import com.belreria.seller.R;
import com.belreria.seller.TestSupport;
import com.belreria.seller.ui.index.MainActivity;
import com.belreria.seller.ui.index.StartActivity;
import com.belreria.seller.ui.index.StartActivityTest;
import com.belreria.seller.ui.index.cert.WelcomeGuideActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    /** A click after the double-click guard's pause. */
    private static void tap(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TestSupport.click(activity, id);
    }

    private static void login(LoginActivity login, String mobile, String password) {
        TestSupport.type(login, R.id.layout_et_number, mobile);
        TestSupport.type(login, R.id.layout_et_password, password);
        tap(login, R.id.layout_tv_login);
    }

    private static void toast(String text) {
        TestSupport.waitUntil(text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void checksRefuseCustomerAndSendUncertifiedSellerToGuide() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login(login, "", "");
        toast("请输入账号");
        login(login, "13900000000", "");
        toast("请输入密码");
        login(login, "13900000000", "12345");
        toast("请输入6至8位数字或字母");

        String customer = StartActivityTest.mobile();
        String code = TestSupport.call("common/getSmsCode", "{\"mobile\":\"" + customer + "\"}")
                .getAsJsonObject("data").get("code").getAsString();
        TestSupport.call("user/register", "{\"mobile\":\"" + customer + "\",\"smscode\":\"" + code
                + "\",\"password\":\"abc123\",\"role_id\":\"1\"}");
        login(login, customer, "abc123");
        toast("当前用户不能登录服务到家商家端");
        assertNull(DataHelper.getInstance().getToken());

        String mobile = StartActivityTest.mobile();
        String seller = StartActivityTest.seller(mobile, "abc123", null);
        login(login, mobile, "abc123");
        TestSupport.next(WelcomeGuideActivity.class);
        assertEquals(seller, DataHelper.getInstance().getToken());
        assertNull(DataHelper.getInstance().getBusinessInfoRes());
    }

    @Test
    public void certifiedSellerFromLauncherReachesMainAndIsPrefilledNextTime() throws Exception {
        String mobile = StartActivityTest.mobile();
        String id = StartActivityTest.seller(mobile, "abc123", true);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildActivity(StartActivity.class, launch).setup();
        LoginActivity login = TestSupport.next(LoginActivity.class);
        login(login, mobile, "abc123");
        TestSupport.next(MainActivity.class);
        assertEquals(id, DataHelper.getInstance().getToken());
        assertEquals(Integer.parseInt(id), DataHelper.getInstance().getUserInfoRes().getId());
        assertNotNull(DataHelper.getInstance().getBusinessInfoRes());
        assertTrue(login.isFinishing());

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(mobile, ((TextView) again.findViewById(R.id.layout_et_number)).getText().toString());
        assertEquals("abc123", ((TextView) again.findViewById(R.id.layout_et_password)).getText().toString());
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void agreementIsFetchedOnceThenShownFromCache() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.layout_tv_link);
        WebViewActivity web = TestSupport.next(WebViewActivity.class);
        assertTrue(((TextView) web.findViewById(R.id.layout_tv_content)).getText().toString().startsWith("欢迎注册"));
        assertEquals("用户注册协议", ((TextView) web.findViewById(R.id.ntv_title)).getText().toString());

        // a second request would go nowhere
        String baseUrl = System.getProperty("base_url");
        System.setProperty("base_url", "http://127.0.0.1:1/");
        try {
            tap(login, R.id.layout_tv_link);
            Intent again = shadowOf(login).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), again.getComponent().getClassName());
        } finally {
            System.setProperty("base_url", baseUrl);
        }
    }
}
