/*
 * Holds the push message permission name as a constant.
 */
package com.belreria.seller;

public final class Manifest {
    public static final class permission {
        //极光推送消息权限
        public static final String JPUSH_MESSAGE = "com.belreria.seller.permission.JPUSH_MESSAGE";
    }
}
