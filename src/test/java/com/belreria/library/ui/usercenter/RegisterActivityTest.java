/*
 * Robolectric test of seller registration started from the login screen, checking each validation
 * toast, the SMS code countdown and the agreement link, then registering and logging in with the
 * new account. TestSupport helpers drive the main looper while the app's requests finish on real
 * io threads against the backend that setUp starts.
 */
package com.belreria.library.ui.usercenter;

import android.os.Looper;
import android.widget.TextView;

import com.belreria.library.R;
import com.belreria.library.ui.WebViewActivity;
import com.belreria.library.utils.helper.DataHelper;
import com.belreria.seller.ui.usercenter.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static com.belreria.seller.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * startServer starts the backend once per JVM and resets the default EventBus, so screens left
     * by earlier tests get no events.
     */
    @Before
    public void setUp() throws Exception {
        startServer();
    }

    @Test
    public void sellerRegistersFromLoginWithChecksAndThenLogsIn() {
        // This login screen is reused at the end to log in with the new account.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.layout_tv_register);
        RegisterActivity reg = next(RegisterActivity.class);

        tapExpectingToast(reg, R.id.layout_tv_valid, "请输入手机号码");
        // Seven digits are too short, so the format toast is shown instead of the empty-number
        // one.
        type(reg, R.id.layout_et_mobile, "1390000");
        tapExpectingToast(reg, R.id.layout_tv_valid, "手机号码格式不正确");
        // A fresh "139" number per run, because the backend keeps its users for the whole JVM.
        String mobile = mobile();
        type(reg, R.id.layout_et_mobile, mobile);
        tap(reg, R.id.layout_tv_valid);
        // Waits until the screen's mSmsCodeRes field is set, then reads the code the backend
        // recorded for the typed number.
        String code = smsCode(reg);
        TextView valid = reg.findViewById(R.id.layout_tv_valid);
        waitUntil("the countdown", () -> valid.getText().toString().endsWith("s"));
        assertFalse(valid.isEnabled());

        tapExpectingToast(reg, R.id.layout_tv_register, "请输入密码");
        // "12345" is five characters, below the 6 to 8 range; "abc123" passes and the check moves
        // on to the code.
        type(reg, R.id.layout_et_password, "12345");
        tapExpectingToast(reg, R.id.layout_tv_register, "请输入6至8位数字或字母");
        type(reg, R.id.layout_et_password, "abc123");
        tapExpectingToast(reg, R.id.layout_tv_register, "请输入验证码");
        // Appending "0" makes the code wrong while keeping it non-empty.
        type(reg, R.id.layout_et_valid, code + "0");
        tapExpectingToast(reg, R.id.layout_tv_register, "请输入正确验证码");

        tap(reg, R.id.layout_tv_link);
        WebViewActivity web = next(WebViewActivity.class);
        assertEquals("用户注册协议", text(web, R.id.ntv_title));

        // Advances the main looper clock by 60 seconds, so the countdown runs out without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(valid.isEnabled());
        assertEquals("获取验证码", valid.getText().toString());

        type(reg, R.id.layout_et_valid, code);
        tap(reg, R.id.layout_tv_register);
        // A successful registration finishes the register screen.
        waitUntil("registered", reg::isFinishing);

        login(login, mobile, "abc123");
        waitUntil("logged in", () -> DataHelper.getInstance().getUserInfoRes() != null);
        // Role 2 is the role_id that TestSupport.register also sends for sellers.
        assertEquals(2, DataHelper.getInstance().getUserInfoRes().getRole_id());
    }
}
