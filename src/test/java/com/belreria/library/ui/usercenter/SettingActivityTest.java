/*
 * Tests the Settings screen reached from the Mine tab and the message reminder screen behind it.
 * setUp registers a certified seller, logs in to MainActivity and writes a 5 KB file into the
 * cache directory, so the cache row has a known size before Settings opens. The reminder test
 * checks three things: a screen left unchanged saves nothing, and each toggle is saved to the
 * local user info, to the backend and to a preferences file.
 */
package com.belreria.library.ui.usercenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.normalview.NormalTextSwitchView;
import com.belreria.library.R;
import com.belreria.library.ui.WebViewActivity;
import com.belreria.library.utils.helper.DataHelper;
import com.belreria.seller.ui.index.MainActivity;
import com.belreria.seller.ui.usercenter.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static com.belreria.seller.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Settings from the Mine tab: cache, about us, logout; and the message reminder switches. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * The registered user (id, mobile), used to query the backend directly.
     */
    private JsonObject seller;
    /**
     * Kept so the test can check that logout finishes the main screen.
     */
    private MainActivity main;
    private SettingActivity settings;

    @Before
    public void setUp() throws Exception {
        startServer();
        seller = certifiedSeller();
        main = loginToMain(str(seller, "mobile"));
        // 5 * 1024 = 5120 bytes, which the cache row shows as "5.0KB".
        try (FileOutputStream out = new FileOutputStream(new File(main.getCacheDir(), "junk.bin"))) {
            out.write(new byte[5 * 1024]);
        }
        // Switches to tab 4 and waits for MineFragment, taps the settings row, then brings up the
        // activity it started.
        settings = openFromMine(main, com.belreria.seller.R.id.layout_irv_setting, SettingActivity.class);
    }

    @Test
    public void cacheAboutUsAndLogout() {
        NormalTextImageRightView cache = settings.findViewById(R.id.layout_clear_cache);
        assertEquals("5.0KB", cache.getRightValue());
        tap(settings, R.id.layout_clear_cache);
        confirm();
        // After clearing, the row shows "0K" and the cache directory is empty, so the written file
        // is gone too.
        assertEquals("0K", cache.getRightValue());
        assertEquals(0, settings.getCacheDir().list().length);

        tap(settings, R.id.layout_about_us);
        WebViewActivity about = next(WebViewActivity.class);
        assertTrue(text(about, R.id.layout_tv_content).contains("到家服务交易平台"));

        tap(settings, R.id.layout_tv_logout);
        confirm();
        // Logout clears the token, starts LoginActivity and finishes the main screen.
        assertNull(DataHelper.getInstance().getToken());
        next(LoginActivity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void remindersSaveOnlyAfterAChange() throws Exception {
        tap(settings, R.id.layout_message_remind_setting);
        MessageRemindSettingActivity remind = next(MessageRemindSettingActivity.class);
        // Both switches start on for a new seller.
        assertTrue(((NormalTextSwitchView) remind.findViewById(R.id.layout_pull)).getChecked());
        assertTrue(((NormalTextSwitchView) remind.findViewById(R.id.layout_voice_remind)).getChecked());
        SharedPreferences push = RuntimeEnvironment.getApplication().getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
        // Leaving with no change finishes at once and writes no push_stopped key.
        remind.onBackPressed();
        assertTrue(remind.isFinishing());
        assertFalse(push.contains("push_stopped"));

        // Built directly rather than through next, so it reads the reminder state as saved;
        // clicking the pull switch turns it off.
        MessageRemindSettingActivity again = Robolectric.buildActivity(MessageRemindSettingActivity.class).setup().get();
        ((NormalTextSwitchView) again.findViewById(R.id.layout_pull)).getSwitchButton().performClick();
        again.onBackPressed();
        // With a change, the back press saves first and finishes only after the reply, so the test
        // polls.
        waitUntil("the reminders to be saved", again::isFinishing);
        assertEquals("0", DataHelper.getInstance().getUserInfoRes().getActive_push());
        assertEquals("1", DataHelper.getInstance().getUserInfoRes().getVoice_remind());
        // The backend holds the same "0" as the local user info, and the untouched voice reminder
        // stays "1".
        assertEquals("0", str(data("user/getUserInfo", "id", str(seller, "id")).getAsJsonObject(), "active_push"));
        assertTrue(push.getBoolean("push_stopped", false));
        assertEquals("voice on: no silence", 0, push.getInt("silence_end_hour", -1));

        // A third screen opens with pull already off; toggling voice turns it off.
        MessageRemindSettingActivity voiceOff = Robolectric.buildActivity(MessageRemindSettingActivity.class).setup().get();
        ((NormalTextSwitchView) voiceOff.findViewById(R.id.layout_voice_remind)).getSwitchButton().performClick();
        voiceOff.onBackPressed();
        waitUntil("the voice reminder to be saved", voiceOff::isFinishing);
        assertEquals("0", DataHelper.getInstance().getUserInfoRes().getVoice_remind());
        // Voice off sets silence_end_hour to 23, against 0 while voice was on.
        assertEquals("voice off: silent all day", 23, push.getInt("silence_end_hour", -1));
    }
}
