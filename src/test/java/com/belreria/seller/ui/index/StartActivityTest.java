package com.belreria.seller.ui.index;

import android.content.Intent;

import com.belreria.library.utils.helper.DataHelper;
import com.belreria.seller.R;
import com.belreria.seller.TestSupport;
import com.belreria.seller.ui.usercenter.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    /** A seller made through the calls the app makes; certified non-null: auth submitted and decided by the operator. Returns its id (the token). */
    public static String seller(String mobile, String password, Boolean certified) throws Exception {
        String code = TestSupport.call("common/getSmsCode", "{\"mobile\":\"" + mobile + "\"}")
                .getAsJsonObject("data").get("code").getAsString();
        String id = TestSupport.call("user/register", "{\"mobile\":\"" + mobile + "\",\"smscode\":\"" + code
                + "\",\"password\":\"" + password + "\",\"role_id\":\"2\"}").getAsJsonObject("data").get("id").getAsString();
        if (certified != null) {
            TestSupport.call("business/businessAuth", "{\"user_id\":\"" + id + "\",\"name\":\"家政小店\"}");
            TestSupport.call("operator/reviewBusiness", "{\"user_id\":\"" + id + "\",\"pass\":\"" + (certified ? 1 : 0) + "\"}");
        }
        return id;
    }

    public static String mobile() {
        return "139" + String.format("%08d", System.nanoTime() % 100000000L);
    }

    private static StartActivity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(StartActivity.class, launch).setup().get();
    }

    @Test
    public void freshInstallLandsOnLogin() {
        launch();
        LoginActivity login = TestSupport.next(LoginActivity.class);
        assertNotNull(login.findViewById(R.id.layout_et_number));
        assertNotNull(login.findViewById(R.id.layout_et_password));
    }

    @Test
    public void storedLoginRoutesByCertification() throws Exception {
        DataHelper.getInstance().setToken(seller(mobile(), "abc123", true));
        launch();
        TestSupport.next(MainActivity.class);
        assertEquals(2, DataHelper.getInstance().getUserInfoRes().getRole_id());
        assertEquals("家政小店", DataHelper.getInstance().getBusinessInfoRes().getName());

        String refused = seller(mobile(), "abc123", false);
        DataHelper.getInstance().setToken(refused);
        launch();
        TestSupport.next(LoginActivity.class);
        assertEquals(refused, DataHelper.getInstance().getToken());
    }

    @Test
    public void storedTokenTheServerRejectsIsCleared() {
        DataHelper.getInstance().setToken("99999999");
        launch();
        TestSupport.next(LoginActivity.class);
        assertNull(DataHelper.getInstance().getToken());
        assertNull(DataHelper.getInstance().getUserInfoRes());
    }

    @Test
    public void splashShowsTheErrorAndStaysWhenPagesFail() {
        String baseUrl = System.getProperty("base_url");
        System.setProperty("base_url", "http://127.0.0.1:1/");
        try {
            StartActivity start = launch();
            TestSupport.waitUntil("the error", () -> "网络连接失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(start.isFinishing());
            assertNull(shadowOf(start).getNextStartedActivity());
        } finally {
            System.setProperty("base_url", baseUrl);
        }
    }
}
