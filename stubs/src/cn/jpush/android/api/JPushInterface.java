/*
 * Stand-in for JPushInterface of the JPush Android SDK (cn.jpush.android.api), which no reachable
 * registry serves. A push service is not rebuilt here: this plain stand-in lets the code run. It
 * keeps this install's push state (its registration id, whether push is stopped, the silence time)
 * in SharedPreferences and delivers no messages.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {
    private static final String PREFS = "jpush_stand_in";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** This install's id, made once and then kept. */
    public static String getRegistrationID(Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("registration_id", id).apply();
        }
        return id;
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean("push_stopped", false).apply();
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean("push_stopped", true).apply();
    }

    /** Keeps the daily time span (start hour/minute to end hour/minute) in which push is silent. */
    public static void setSilenceTime(Context context, int startHour, int startMinute, int endHour, int endMinute) {
        prefs(context).edit()
                .putInt("silence_start_hour", startHour)
                .putInt("silence_start_minute", startMinute)
                .putInt("silence_end_hour", endHour)
                .putInt("silence_end_minute", endMinute)
                .apply();
    }
}
