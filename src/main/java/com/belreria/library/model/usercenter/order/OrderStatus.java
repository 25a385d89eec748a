/*
 * Maps the order states that have fixed names to their numeric codes; getType gives the code
 * compared against an order's status.
 */
package com.belreria.library.model.usercenter.order;

/**
 * 订单状态（另有 4：待评价，6：退款，7：已退款）
 */
public enum OrderStatus {
    WaitServer(1), //待服务
    Servering(2), //服务中
    WaitPayEnd(3), //待付尾款
    Finished(5); //订单完成

    private int type;

    OrderStatus(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
