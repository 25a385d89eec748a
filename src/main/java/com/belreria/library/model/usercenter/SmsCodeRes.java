package com.belreria.library.model.usercenter;

/**
 * 短信验证码
 */
public class SmsCodeRes {
    private String code;

    public String getCode() {
        return code;
    }
}
