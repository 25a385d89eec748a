/*
 * Reads typed values from the Bundle stored in an Intent under AGActivity.Key_Bundle, or from a
 * Bundle passed directly. A missing Intent or Bundle gives null or the caller's default. Every
 * Intent overload goes through getBundle, so the activity must have been opened with Key_Bundle as
 * its bundleKey.
 */
package com.ag.common.helper;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.ag.common.other.AGActivity;

/**
 * 读取 AGActivity.showActivityForResult 放在 Intent 中的 Bundle，或 Fragment 的参数
 */
public class BundleHelper {

    private static Bundle getBundle(Intent intent) {
        return intent == null ? null : intent.getBundleExtra(AGActivity.Key_Bundle);
    }

    public static String getBundleString(Intent intent, String key) {
        return getBundleString(getBundle(intent), key);
    }

    public static String getBundleString(Bundle bundle, String key) {
        // This Bundle overload serves Fragment arguments, which need no Intent lookup.
        return bundle == null ? null : bundle.getString(key);
    }

    public static boolean getBundleBoolean(Intent intent, String key, boolean defaultValue) {
        Bundle bundle = getBundle(intent);
        // defaultValue also applies when the Bundle exists but has no entry for key.
        return bundle == null ? defaultValue : bundle.getBoolean(key, defaultValue);
    }

    public static int getBundleInt(Intent intent, String key, int defaultValue) {
        Bundle bundle = getBundle(intent);
        return bundle == null ? defaultValue : bundle.getInt(key, defaultValue);
    }

    /**
     * @param cls 调用者的类，用于给 Bundle 设置 ClassLoader
     */
    public static <T extends Parcelable> T getBundleParcelable(Intent intent, String key, Class<?> cls) {
        Bundle bundle = getBundle(intent);
        if (bundle == null) {
            return null;
        }
        // The class loader is set before getParcelable so the Bundle can unparcel the caller's
        // Parcelable classes, which the default loader may not resolve.
        bundle.setClassLoader(cls.getClassLoader());
        return bundle.getParcelable(key);
    }
}
