package com.belreria.library.model.event;

/**
 * 商家事件
 */
public class BusinessEvent {

    /**
     * 商家认证提交
     */
    public static class BusinessAuthEvent {
    }

    /**
     * 商家信息更新
     */
    public static class BusinessInfoUpdateEvent {
    }
}
