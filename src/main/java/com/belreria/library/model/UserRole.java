/*
 * Pairs each role with int code 1 or 2 through getType; nothing here maps a code back.
 */
package com.belreria.library.model;

/**
 * 用户角色
 */
public enum UserRole {
    Customer(1), //用户
    Seller(2); //商家

    private int type;

    UserRole(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
