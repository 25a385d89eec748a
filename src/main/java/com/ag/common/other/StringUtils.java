/*
 * Lenient conversions from strings. Each number parser trims the input and returns the caller's
 * default on any exception. The remaining helpers turn null into an empty string and join or split
 * lists with a literal separator.
 */
package com.ag.common.other;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 字符串转换，转换失败时返回默认值
 */
public class StringUtils {

    public static int SafeInt(String value, int defaultValue) {
        // Catching Exception covers null input (NullPointerException from trim) as well as
        // NumberFormatException. Example: " 42 " gives 42, while "4.2" or "99999999999" gives the
        // default because neither is a valid int.
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static long safeLong(String value, long defaultValue) {
        try {
            return Long.parseLong(value.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static float SafeFloat(String value, float defaultValue) {
        // Float.parseFloat also accepts forms such as "1e3" and "NaN", so those are returned, not
        // the default.
        try {
            return Float.parseFloat(value.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static double SafeDouble(String value, double defaultValue) {
        try {
            return Double.parseDouble(value.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * null 转为空字符串
     */
    public static String SafeString(String value) {
        return value == null ? "" : value;
    }

    /**
     * 用分隔符连接，list 为 null 时返回空字符串
     */
    public static String listToString(List<String> list, String separator) {
        return list == null ? "" : TextUtils.join(separator, list);
    }

    /**
     * 按分隔符拆分，空字符串返回 null
     */
    public static List<String> stringToList(String value, String separator) {
        // Both null and "" give null, not an empty list.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // Pattern.quote makes the separator literal, so "." or "|" split as plain characters.
        // String.split drops trailing empty strings, so "a,b,," gives [a, b]. Wrapping in
        // ArrayList makes the result resizable.
        return new ArrayList<>(Arrays.asList(value.split(java.util.regex.Pattern.quote(separator))));
    }
}
