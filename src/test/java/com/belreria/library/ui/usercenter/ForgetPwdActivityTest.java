package com.belreria.library.ui.usercenter;

import android.view.View;

import com.belreria.library.R;
import com.belreria.library.utils.helper.DataHelper;
import com.belreria.seller.TestSupport;
import com.belreria.seller.ui.index.StartActivityTest;
import com.belreria.seller.ui.usercenter.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.belreria.library.ui.usercenter.RegisterActivityTest.smsCode;
import static com.belreria.library.ui.usercenter.RegisterActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    @Test
    public void passwordIsResetInTwoStepsAndOnlyTheNewOneLogsIn() throws Exception {
        String mobile = StartActivityTest.mobile();
        String id = StartActivityTest.seller(mobile, "abc123", null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.layout_tv_forgetpwd, null);
        ForgetPwdActivity forget = TestSupport.next(ForgetPwdActivity.class);

        tap(forget, R.id.layout_tv_next, "请输入手机号码");
        TestSupport.type(forget, R.id.layout_et_mobile, mobile);
        TestSupport.type(forget, R.id.layout_et_valid, "123456");
        tap(forget, R.id.layout_tv_next, "请获取验证码");
        tap(forget, R.id.layout_tv_valid, null);
        String code = smsCode(forget);
        TestSupport.type(forget, R.id.layout_et_valid, code + "0");
        tap(forget, R.id.layout_tv_next, "请输入正确验证码");
        TestSupport.type(forget, R.id.layout_et_valid, code);
        tap(forget, R.id.layout_tv_next, null);
        assertEquals(View.GONE, forget.findViewById(R.id.layout_mobile).getVisibility());
        assertEquals(View.VISIBLE, forget.findViewById(R.id.layout_pwd2).getVisibility());

        tap(forget, R.id.layout_tv_next, "请输入密码");
        TestSupport.type(forget, R.id.layout_et_pwd, "xyz789");
        tap(forget, R.id.layout_tv_next, "请输入确认密码");
        TestSupport.type(forget, R.id.layout_et_pwd2, "xyz780");
        tap(forget, R.id.layout_tv_next, "两次密码输入不一致");
        TestSupport.type(forget, R.id.layout_et_pwd2, "xyz789");
        tap(forget, R.id.layout_tv_next, null);
        TestSupport.waitUntil("the new password", forget::isFinishing);

        TestSupport.type(login, R.id.layout_et_number, mobile);
        TestSupport.type(login, R.id.layout_et_password, "abc123");
        tap(login, R.id.layout_tv_login, "密码错误");
        assertNull(DataHelper.getInstance().getToken());
        TestSupport.type(login, R.id.layout_et_password, "xyz789");
        tap(login, R.id.layout_tv_login, null);
        TestSupport.waitUntil("logged in", () -> id.equals(DataHelper.getInstance().getToken()));
    }
}
