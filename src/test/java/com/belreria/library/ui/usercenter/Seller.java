package com.belreria.library.ui.usercenter;

import android.app.Activity;
import android.view.ViewGroup;

import com.belreria.seller.R;
import com.belreria.seller.TestSupport;
import com.belreria.seller.ui.index.MainActivity;
import com.belreria.seller.ui.usercenter.LoginActivity;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** A reviewed seller registered through the stand-in's calls and logged in through LoginActivity. */
final class Seller {
    final String mobile = "139" + String.format("%08d", System.nanoTime() % 100000000L);
    final String id;
    final MainActivity main;

    Seller() throws Exception {
        TestSupport.startServer();
        String code = TestSupport.call("common/getSmsCode", "{\"mobile\":\"" + mobile + "\"}")
                .getAsJsonObject("data").get("code").getAsString();
        JsonObject user = TestSupport.call("user/register", "{\"mobile\":\"" + mobile + "\",\"smscode\":\"" + code
                + "\",\"password\":\"abc123\",\"role_id\":\"2\"}").getAsJsonObject("data");
        id = user.get("id").getAsString();
        TestSupport.call("business/businessAuth", "{\"user_id\":\"" + id + "\",\"name\":\"小店\",\"mobile\":\"" + mobile + "\"}");
        TestSupport.call("operator/reviewBusiness", "{\"user_id\":\"" + id + "\",\"pass\":\"1\"}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.type(login, R.id.layout_et_number, mobile);
        TestSupport.type(login, R.id.layout_et_password, "abc123");
        TestSupport.click(login, R.id.layout_tv_login);
        main = TestSupport.next(MainActivity.class);
    }

    /** Opens a row of the Mine tab and returns the screen it starts. */
    <A extends Activity> A openFromMine(int rowId, Class<A> cls) {
        ((ViewGroup) main.findViewById(R.id.layout_navigation_view)).getChildAt(4).performClick();
        tap(main, rowId);
        return TestSupport.next(cls);
    }

    /** Taps a view after the double-click guard's interval has passed. */
    static void tap(Activity activity, int id) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        TestSupport.click(activity, id);
    }
}
