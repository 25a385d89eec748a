/*
 * Registration request: mobile number, sms code, password and role_id, all strings set one by one.
 * UserInfoRes later reports role_id as an int.
 */
package com.belreria.library.model.usercenter;

/**
 * 注册请求
 */
public class RegisterReq {
    private String mobile;
    private String smscode;
    private String password;
    private String role_id;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }
}
