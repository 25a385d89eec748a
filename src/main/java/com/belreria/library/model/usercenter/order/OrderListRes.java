/*
 * Wraps one page of orders, held under the server key of the response.
 */
package com.belreria.library.model.usercenter.order;

import java.util.List;

/**
 * 订单列表（server：订单）
 */
public class OrderListRes {
    private List<OrderRes> server;

    public List<OrderRes> getServer() {
        return server;
    }
}
