/*
 * Formats epoch milliseconds with any pattern, and parses or formats the fixed "yyyy-MM-dd
 * HH:mm:ss" pattern. It always uses the China locale and a new SimpleDateFormat on each call.
 */
package com.ag.common.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateUtil {

    public static String getStringDateFormat(long millis, String pattern) {
        // A formatter is created per call, so no formatter instance is shared between threads. The
        // device's default time zone applies.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * 解析 "yyyy-MM-dd HH:mm:ss"，格式不对时返回 null
     */
    public static Date stringToDate(String value) {
        try {
            // SimpleDateFormat is lenient by default, so out-of-range fields such as month 13 roll
            // over into the next year instead of failing.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 当前时间 "yyyy-MM-dd HH:mm:ss"
     */
    public static String formatNowDateTime() {
        return getStringDateFormat(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }
}
