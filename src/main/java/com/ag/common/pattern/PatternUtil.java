/*
 * Checks that a mobile number is 11 digits, starts with 1 and has a second digit from 3 to 9,
 * after trimming.
 */
package com.ag.common.pattern;

import java.util.regex.Pattern;

/**
 * 格式校验
 */
public class PatternUtil {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 校验手机号（11 位，1 开头），合格时返回号码，不合格时返回空字符串
     */
    public static String checkMobile(String mobile) {
        if (mobile == null) {
            return "";
        }
        String value = mobile.trim();
        // The trimmed value is returned on a match, so surrounding whitespace in the input is
        // dropped.
        return MOBILE.matcher(value).matches() ? value : "";
    }
}
