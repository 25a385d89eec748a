/*
 * Login request with a mobile number and a password. Unlike every other request class here, both
 * fields also have getters.
 */
package com.belreria.library.model.usercenter;

/**
 * 登录请求
 */
public class UserLoginReq {
    private String mobile;
    private String password;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
