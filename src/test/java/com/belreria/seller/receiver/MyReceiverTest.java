/*
 * Drives the push receiver the way the push service would. Each test stores a user whose
 * voice_remind flag is "1" or "0" and sends a broadcast scoped to this package with a title and a
 * JSON extra. It then runs the main looper and inspects the single posted notification, the
 * receiver's ringtone field, or the activity the receiver started. Message and notification
 * actions are expected to post one notification. Registration and connection actions post nothing
 * and start nothing, and the opened action starts StartActivity with the title passed on.
 */
package com.belreria.seller.receiver;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.belreria.library.model.usercenter.UserInfoRes;
import com.belreria.library.utils.helper.DataHelper;
import com.belreria.seller.R;
import com.belreria.seller.ui.index.StartActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // 铃声文件在 Robolectric 的媒体播放器里登记为可播放
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * Stores a user parsed from JSON with id 1 and the given voice_remind value; for example "0"
     * makes the receiver leave its ringtone null, as voiceOffPlaysNothing expects.
     */
    private void voice(String on) {
        DataHelper.getInstance().setUserInfoRes(new Gson().fromJson("{\"id\":1,\"voice_remind\":\"" + on + "\"}", UserInfoRes.class));
    }

    /** 像推送服务那样发广播，返回清单里登记的那个接收器 */
    private MyReceiver broadcast(String action, String title, String extra) {
        Intent i = new Intent(action);
        // Restricting the intent to this package means only this app's manifest-registered
        // receivers match it.
        i.setPackage(app.getPackageName());
        i.putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", title);
        i.putExtra("cn.jpush.android.EXTRA", extra);
        app.sendBroadcast(i);
        // Broadcast delivery is queued on the main looper, so without idling onReceive would not
        // have run before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the first MyReceiver among the receivers matched for this intent, so tests can
        // read its ringtone field afterwards.
        for (BroadcastReceiver r : shadowOf(app).getReceiversForIntent(i)) {
            if (r instanceof MyReceiver) {
                return (MyReceiver) r;
            }
        }
        // Reached only when the manifest declares no MyReceiver for this action.
        throw new AssertionError("MyReceiver 没有登记 " + action);
    }

    /**
     * Asserts that exactly one notification exists and returns the one with id 1; tests call it
     * twice, and the count is re-checked each time.
     */
    private Notification posted() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).size());
        return shadowOf(nm).getNotification(1);
    }

    private String sound(MyReceiver r) {
        // Calls getUri reflectively on the receiver's ringtone; tests then compare the end of the
        // string with "/" plus a raw resource id.
        return ReflectionHelpers.callInstanceMethod(r.ringtone, "getUri").toString();
    }

    @Test
    public void messagePostsNotificationAndPlaysOrderSound() {
        voice("1");
        // The broadcast title is expected as the content title and the extra's "title" as the
        // content text, while "sound":"order.wav" is expected to select R.raw.newmessage2.
        MyReceiver r = broadcast("cn.jpush.android.intent.MESSAGE_RECEIVED", "新订单", "{\"title\":\"您有一个新订单\",\"sound\":\"order.wav\"}");
        assertEquals("新订单", shadowOf(posted()).getContentTitle().toString());
        assertEquals("您有一个新订单", shadowOf(posted()).getContentText().toString());
        assertTrue(sound(r).endsWith("/" + R.raw.newmessage2));
    }

    @Test
    public void notificationWithoutTitlesUsesAppNameAndDefaultSound() {
        voice("1");
        // With a null title and an empty extra, both title and text fall back to app_name and the
        // sound to R.raw.newmessage.
        MyReceiver r = broadcast("cn.jpush.android.intent.NOTIFICATION_RECEIVED", null, "");
        String name = app.getString(R.string.app_name);
        assertEquals(name, shadowOf(posted()).getContentTitle().toString());
        assertEquals(name, shadowOf(posted()).getContentText().toString());
        assertTrue(sound(r).endsWith("/" + R.raw.newmessage));
    }

    @Test
    public void voiceOffPlaysNothing() {
        voice("0");
        MyReceiver r = broadcast("cn.jpush.android.intent.MESSAGE_RECEIVED", "通知", "{\"title\":\"标题\"}");
        posted();
        // With voice_remind "0" the notification is still posted (posted() asserts one), but no
        // ringtone is created.
        assertNull(r.ringtone);
    }

    @Test
    public void openingStartsStartActivityAndOthersAreOnlyLogged() {
        broadcast("cn.jpush.android.intent.REGISTRATION", null, null);
        broadcast("cn.jpush.android.intent.CONNECTION", null, null);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Neither the registration broadcast nor the connection broadcast may post a notification
        // or start an activity.
        assertEquals(0, shadowOf(nm).size());
        assertNull(shadowOf(app).getNextStartedActivity());

        broadcast("cn.jpush.android.intent.NOTIFICATION_OPENED", "新订单", "{\"title\":\"t\"}");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), started.getComponent().getClassName());
        // The opened broadcast's title extra must be carried over unchanged into the StartActivity
        // intent.
        assertEquals("新订单", started.getStringExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
    }
}
