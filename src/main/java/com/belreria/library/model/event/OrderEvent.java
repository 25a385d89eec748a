/*
 * Groups order events; OrderStateUpdateEvent keeps the order id passed to its constructor in a
 * private field.
 */
package com.belreria.library.model.event;

/**
 * 订单事件
 */
public class OrderEvent {

    /**
     * 订单状态更新
     */
    public static class OrderStateUpdateEvent {
        private String orderId;

        public OrderStateUpdateEvent(String orderId) {
            this.orderId = orderId;
        }
    }
}
