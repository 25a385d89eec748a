package com.belreria.library.ui.usercenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.normalview.NormalTextSwitchView;
import com.belreria.library.R;
import com.belreria.library.ui.WebViewActivity;
import com.belreria.library.utils.helper.DataHelper;
import com.belreria.seller.TestSupport;
import com.belreria.seller.ui.usercenter.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Settings from the Mine tab: cache, about us, logout; and the message reminder switches. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private Seller seller;
    private SettingActivity settings;

    @Before
    public void setUp() throws Exception {
        seller = new Seller();
        try (FileOutputStream out = new FileOutputStream(new File(seller.main.getCacheDir(), "junk.bin"))) {
            out.write(new byte[5 * 1024]);
        }
        settings = seller.openFromMine(com.belreria.seller.R.id.layout_irv_setting, SettingActivity.class);
    }

    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.ag_confirm_ok).performClick();
    }

    @Test
    public void cacheAboutUsAndLogout() {
        NormalTextImageRightView cache = settings.findViewById(R.id.layout_clear_cache);
        assertEquals("5.0KB", cache.getRightValue());
        Seller.tap(settings, R.id.layout_clear_cache);
        confirm();
        assertEquals("0K", cache.getRightValue());
        assertEquals(0, settings.getCacheDir().list().length);

        Seller.tap(settings, R.id.layout_about_us);
        WebViewActivity about = TestSupport.next(WebViewActivity.class);
        assertTrue(((TextView) about.findViewById(R.id.layout_tv_content)).getText().toString().contains("到家服务交易平台"));

        Seller.tap(settings, R.id.layout_tv_logout);
        confirm();
        assertNull(DataHelper.getInstance().getToken());
        TestSupport.next(LoginActivity.class);
        assertTrue(seller.main.isFinishing());
    }

    @Test
    public void remindersSaveOnlyAfterAChange() throws Exception {
        Seller.tap(settings, R.id.layout_message_remind_setting);
        MessageRemindSettingActivity remind = TestSupport.next(MessageRemindSettingActivity.class);
        assertTrue(((NormalTextSwitchView) remind.findViewById(R.id.layout_pull)).getChecked());
        assertTrue(((NormalTextSwitchView) remind.findViewById(R.id.layout_voice_remind)).getChecked());
        SharedPreferences push = RuntimeEnvironment.getApplication().getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
        remind.onBackPressed();
        assertTrue(remind.isFinishing());
        assertFalse(push.contains("push_stopped"));

        MessageRemindSettingActivity again = Robolectric.buildActivity(MessageRemindSettingActivity.class).setup().get();
        ((NormalTextSwitchView) again.findViewById(R.id.layout_pull)).getSwitchButton().performClick();
        again.onBackPressed();
        TestSupport.waitUntil("the reminders to be saved", again::isFinishing);
        assertEquals("0", DataHelper.getInstance().getUserInfoRes().getActive_push());
        assertEquals("1", DataHelper.getInstance().getUserInfoRes().getVoice_remind());
        assertEquals("0", TestSupport.call("user/getUserInfo", "{\"id\":\"" + seller.id + "\"}")
                .getAsJsonObject("data").get("active_push").getAsString());
        assertTrue(push.getBoolean("push_stopped", false));
        assertEquals(23, push.getInt("silence_end_hour", -1));
    }
}
