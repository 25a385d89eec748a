/*
 * Password reset request: the mobile number, the sms code sent to it and the new password, each
 * set as a string.
 */
package com.belreria.library.model.usercenter;

/**
 * 忘记密码请求
 */
public class ForgetPwdReq {
    private String mobile;
    private String smscode;
    private String password;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
