/*
 * Drives the forgot-password screen, opened from the login screen, through both steps. The first
 * step takes the mobile and SMS code, and the second takes the new password twice. A wrong code
 * passes the first step and is refused only when the password is submitted, which brings the code
 * step back. Logging in afterwards checks that the old password fails and the new one sets the
 * token.
 */
package com.belreria.library.ui.usercenter;

import android.view.View;

import com.belreria.library.R;
import com.belreria.library.utils.helper.DataHelper;
import com.belreria.seller.ui.usercenter.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.belreria.seller.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    @Test
    public void passwordIsResetInTwoStepsAndOnlyTheNewOneLogsIn() throws Exception {
        JsonObject seller = register();
        String mobile = str(seller, "mobile");
        String id = str(seller, "id");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.layout_tv_forgetpwd);
        ForgetPwdActivity forget = next(ForgetPwdActivity.class);

        // The first toasts cover a missing mobile, then a code that was never requested.
        tapExpectingToast(forget, R.id.layout_tv_next, "请输入手机号码");
        type(forget, R.id.layout_et_mobile, mobile);
        type(forget, R.id.layout_et_valid, "123456");
        tapExpectingToast(forget, R.id.layout_tv_next, "请获取验证码");
        tap(forget, R.id.layout_tv_valid);
        String code = smsCode(forget);
        // The code with an extra 0 is wrong, yet it still moves to the password step, as the
        // visibility checks show.
        type(forget, R.id.layout_et_valid, code + "0");
        tap(forget, R.id.layout_tv_next);
        assertEquals(View.GONE, forget.findViewById(R.id.layout_mobile).getVisibility());
        assertEquals(View.VISIBLE, forget.findViewById(R.id.layout_pwd2).getVisibility());

        tapExpectingToast(forget, R.id.layout_tv_next, "请输入密码");
        type(forget, R.id.layout_et_pwd, "xyz789");
        tapExpectingToast(forget, R.id.layout_tv_next, "请输入确认密码");
        // xyz780 differs from xyz789 in the last digit, to trigger the mismatch toast.
        type(forget, R.id.layout_et_pwd2, "xyz780");
        tapExpectingToast(forget, R.id.layout_tv_next, "两次密码输入不一致");
        type(forget, R.id.layout_et_pwd2, "xyz789");
        // Only now is the wrong code refused, and the code section is shown again.
        tapExpectingToast(forget, R.id.layout_tv_next, "请输入正确验证码");
        assertEquals("the server's refusal leads back to the code", View.VISIBLE,
                forget.findViewById(R.id.layout_valid).getVisibility());
        type(forget, R.id.layout_et_valid, code);
        tap(forget, R.id.layout_tv_next);
        // The first tap sends step one again with the right code, and the second submits the new
        // password.
        tap(forget, R.id.layout_tv_next);
        waitUntil("the new password", forget::isFinishing);

        // The old password is refused and no token is stored. The new one sets the token to the
        // seller's id.
        login(login, mobile, "abc123");
        waitForToast("密码错误");
        assertNull(DataHelper.getInstance().getToken());
        login(login, mobile, "xyz789");
        waitUntil("logged in", () -> id.equals(DataHelper.getInstance().getToken()));
    }
}
