/*
 * Pairs each charge type with int code 1 or 2 through getType; there is no reverse lookup.
 */
package com.belreria.library.model;

/**
 * 服务收费类型
 */
public enum ServerChargeType {
    YiKouJia(1), //一口价
    DingJin(2); //定金

    private int type;

    ServerChargeType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
