/*
 * Checks where the StartActivity splash routes at launch, depending on the stored token. No token
 * leads to LoginActivity. A certified seller's token leads to MainActivity, with user and business
 * info cached in DataHelper. A token whose certification was refused leads to login but keeps the
 * token, and a token the server rejects leads to login with token and user info cleared. The last
 * test points base_url at a failing address and expects an error toast with the splash left open.
 */
package com.belreria.seller.ui.index;

import com.belreria.library.utils.helper.DataHelper;
import com.belreria.seller.R;
import com.belreria.seller.ui.usercenter.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.belreria.seller.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    @Test
    public void freshInstallLandsOnLogin() {
        launch();
        LoginActivity login = next(LoginActivity.class);
        assertNotNull(login.findViewById(R.id.layout_et_number));
        assertNotNull(login.findViewById(R.id.layout_et_password));
    }

    @Test
    public void storedLoginRoutesByCertification() throws Exception {
        DataHelper.getInstance().setToken(str(certifiedSeller(), "id"));
        launch();
        next(MainActivity.class);
        // A certified seller is expected to be cached with role_id 2 and the store name 老王家政.
        assertEquals(2, DataHelper.getInstance().getUserInfoRes().getRole_id());
        assertEquals("老王家政", DataHelper.getInstance().getBusinessInfoRes().getName());

        String refused = str(register(), "id");
        certify(refused, "1", "0");
        DataHelper.getInstance().setToken(refused);
        launch();
        next(LoginActivity.class);
        // A refused seller is routed to login, but the stored token is left in place.
        assertEquals(refused, DataHelper.getInstance().getToken());
    }

    @Test
    public void storedTokenTheServerRejectsIsCleared() {
        DataHelper.getInstance().setToken("99999999");
        launch();
        next(LoginActivity.class);
        // A rejected token clears both the token and the cached user info.
        assertNull(DataHelper.getInstance().getToken());
        assertNull(DataHelper.getInstance().getUserInfoRes());
    }

    @Test
    public void splashShowsTheErrorAndStaysWhenPagesFail() {
        // The previous base_url is kept and restored in finally, so later tests use the normal
        // address even if assertions fail.
        String baseUrl = System.getProperty("base_url");
        System.setProperty("base_url", "http://127.0.0.1:1/");
        try {
            StartActivity start = launch();
            waitUntil("the error", () -> "网络连接失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(start.isFinishing());
            // On failure the splash neither finishes nor starts another screen.
            assertNull(shadowOf(start).getNextStartedActivity());
        } finally {
            System.setProperty("base_url", baseUrl);
        }
    }
}
