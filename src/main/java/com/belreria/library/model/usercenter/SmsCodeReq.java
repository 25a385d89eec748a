/*
 * Request asking for an sms code, holding only the mobile number.
 */
package com.belreria.library.model.usercenter;

/**
 * 短信验证码请求
 */
public class SmsCodeReq {
    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
