/*
 * Pairs each authentication state with int code 1, 2 or 3; nothing here maps a code back to a
 * constant.
 */
package com.belreria.library.model.business;

/**
 * 商家认证状态
 */
public enum BusinessAuthStatus {
    Authing(1), //认证中
    AuthSuccess(2), //认证通过
    AuthFail(3); //认证未通过

    private int type;

    BusinessAuthStatus(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
