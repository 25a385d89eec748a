/*
 * Groups user events; BindAlipayEvent holds one flag set at construction, true for binding and
 * false for unbinding.
 */
package com.belreria.library.model.event;

/**
 * 用户事件
 */
public class UserEvent {

    /**
     * 绑定、解绑支付宝
     */
    public static class BindAlipayEvent {
        private boolean bound;

        public BindAlipayEvent(boolean bound) {
            this.bound = bound;
        }
    }
}
