package com.belreria.library.ui.usercenter;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.belreria.library.R;
import com.belreria.library.model.usercenter.SmsCodeRes;
import com.belreria.library.ui.WebViewActivity;
import com.belreria.library.utils.helper.DataHelper;
import com.belreria.seller.TestSupport;
import com.belreria.seller.ui.index.StartActivityTest;
import com.belreria.seller.ui.usercenter.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    /** A click after the double-click guard's pause; then the expected message. */
    static void tap(Activity activity, int id, String toast) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TestSupport.click(activity, id);
        if (toast != null) {
            TestSupport.waitUntil(toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    /** The code the SMS would bring: the one the screen received. */
    static String smsCode(Activity activity) {
        TestSupport.waitUntil("the sms code", () -> ReflectionHelpers.getField(activity, "mSmsCodeRes") != null);
        return ((SmsCodeRes) ReflectionHelpers.getField(activity, "mSmsCodeRes")).getCode();
    }

    @Test
    public void sellerRegistersFromLoginWithChecksAndThenLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.layout_tv_register, null);
        RegisterActivity reg = TestSupport.next(RegisterActivity.class);

        tap(reg, R.id.layout_tv_valid, "请输入手机号码");
        TestSupport.type(reg, R.id.layout_et_mobile, "1390000");
        tap(reg, R.id.layout_tv_valid, "手机号码格式不正确");
        String mobile = StartActivityTest.mobile();
        TestSupport.type(reg, R.id.layout_et_mobile, mobile);
        tap(reg, R.id.layout_tv_valid, null);
        String code = smsCode(reg);
        TextView valid = reg.findViewById(R.id.layout_tv_valid);
        TestSupport.waitUntil("the countdown", () -> valid.getText().toString().endsWith("s"));
        assertFalse(valid.isEnabled());

        tap(reg, R.id.layout_tv_register, "请输入密码");
        TestSupport.type(reg, R.id.layout_et_password, "12345");
        tap(reg, R.id.layout_tv_register, "请输入6至8位数字或字母");
        TestSupport.type(reg, R.id.layout_et_password, "abc123");
        tap(reg, R.id.layout_tv_register, "请输入验证码");
        TestSupport.type(reg, R.id.layout_et_valid, code + "0");
        tap(reg, R.id.layout_tv_register, "请输入正确验证码");

        tap(reg, R.id.layout_tv_link, null);
        WebViewActivity web = TestSupport.next(WebViewActivity.class);
        assertEquals("用户注册协议", ((TextView) web.findViewById(R.id.ntv_title)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(valid.isEnabled());
        assertEquals("获取验证码", valid.getText().toString());

        TestSupport.type(reg, R.id.layout_et_valid, code);
        tap(reg, R.id.layout_tv_register, null);
        TestSupport.waitUntil("registered", reg::isFinishing);

        TestSupport.type(login, R.id.layout_et_number, mobile);
        TestSupport.type(login, R.id.layout_et_password, "abc123");
        tap(login, R.id.layout_tv_login, null);
        TestSupport.waitUntil("logged in", () -> DataHelper.getInstance().getUserInfoRes() != null);
        assertEquals(2, DataHelper.getInstance().getUserInfoRes().getRole_id());
    }
}
