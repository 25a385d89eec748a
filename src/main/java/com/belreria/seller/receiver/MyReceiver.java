/*
 * Receives broadcasts from the push SDK and dispatches on the intent action. Registration,
 * rich-push callback and connection-change actions are only logged. Custom messages and received
 * notifications both go through processCustomMessage, which posts a local notification and may
 * play a sound. An opened notification launches StartActivity with the push extras. printBundle
 * formats every extra for the debug log first, and any exception thrown while handling is caught
 * in onReceive and discarded.
 */
package com.belreria.seller.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.belreria.library.model.PushExtraRes;
import com.belreria.library.utils.helper.DataHelper;
import com.belreria.seller.R;
import com.belreria.seller.ui.index.StartActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说    明：极光推送自定义接收器
 */

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    /**
     * Shared between processCustomMessage and the delayed stop thread; each message that plays a
     * sound replaces it, so the thread stops whichever ringtone is current when it wakes.
     */
    Ringtone ringtone = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // printBundle runs before dispatch for every action, including unhandled ones.
            Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                processCustomMessage(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);
                // Takes the same path as custom messages, so a received notification also produces
                // a local notification.
                processCustomMessage(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
                //打开自定义的Activity
                Intent i = new Intent(context, StartActivity.class);
                i.putExtras(bundle);
                // NEW_TASK is needed because a receiver's context is not an activity; CLEAR_TOP
                // brings an existing StartActivity forward and closes the activities above it in
                // its task.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }
    }


    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one line per key. Keys known to hold an int or a boolean are read with typed
        // getters, the extra JSON is expanded into one line per inner field, and other keys use
        // the generic get.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty extra is logged and skipped, so it produces no output line.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }
                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        // Example: extra {"sound":"order"} appends a line ending in value: [sound
                        // - order].
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A malformed extra loses only its own lines; the remaining keys still print.
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }


    //处理极光推送自定义消息
    private void processCustomMessage(Context context, Bundle bundle) {

        // Builds and posts a notification from the push bundle, then plays a sound if the voice
        // reminder is on.
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        String message = bundle.getString("cn.jpush.android.MESSAGE");
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        String content = bundle.getString("cn.jpush.android.ALERT");
        PushExtraRes pushExtra = null;
        try {
            // A Gson failure is printed and leaves pushExtra null, which the fallbacks below treat
            // as no extra data.
            pushExtra = new Gson().fromJson(extras, PushExtraRes.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The body text comes from the extra's title, falling back to the app name. Example: extra
        // {"title":"New order"} gives the body "New order", and no extra gives the app name.
        content = pushExtra != null && !TextUtils.isEmpty(pushExtra.getTitle()) ?
                pushExtra.getTitle() : context.getString(R.string.app_name);
        // A missing title also falls back to the app name.
        title = TextUtils.isEmpty(title) ? context.getString(R.string.app_name) : title;
        builder.setAutoCancel(true)
                .setContentText(content)
                .setContentTitle(title)
                .setSmallIcon(R.mipmap.ic_launch);
        // The fixed id 1 makes each new message replace the previous notification instead of
        // stacking.
        manager.notify(1, builder.build());
        // A sound plays only when the stored voice-remind setting is on.
        if (DataHelper.getInstance().getVoiceRemind()){
            Uri uri = Uri.parse("android.resource://"+context.getPackageName()+"/" + R.raw.newmessage);
            // An extra sound value containing "order", such as "new_order", selects the second raw
            // sound; anything else keeps the default.
            if (pushExtra != null && !TextUtils.isEmpty(pushExtra.getSound()) && pushExtra.getSound()
                    .contains("order")) {
                uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.newmessage2);
            }
            ringtone = RingtoneManager.getRingtone(context, uri);
            // Play is skipped if the new ringtone already reports playing.
            if (!ringtone.isPlaying()) {
                String manufacturer = Build.MANUFACTURER;
                ringtone.play();
                // 三星机型上3秒后主动停止铃声
                if (manufacturer != null && manufacturer.toLowerCase().contains("samsung")) {
                    Thread thread = new Thread() {
                        @Override
                        public void run() {
                            try {
                                // The sleep runs on its own thread so the receiver returns
                                // immediately. Because the thread reads the shared field, a newer
                                // ringtone started in the meantime is the one it stops.
                                Thread.sleep(3000);
                                if (ringtone.isPlaying()) {
                                    ringtone.stop();
                                }
                            } catch (Exception e) {
                            }
                        }
                    };
                    thread.start();
                }
            }
        }
    }

}
