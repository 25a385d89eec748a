/*
 * Request that changes an order's state or handles its refund, identified by the order id. Every
 * value is a string set through setters, with the refund reason and message sent alongside the two
 * state codes.
 */
package com.belreria.library.model.usercenter.order;

/**
 * 订单状态修改、退款处理请求
 */
public class OrderRefundReq {
    private String id;
    private String status;
    private String refund_status;
    private String refund_reason;
    private String refund_msg;

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRefund_status(String refund_status) {
        this.refund_status = refund_status;
    }

    public void setRefund_reason(String refund_reason) {
        this.refund_reason = refund_reason;
    }

    public void setRefund_msg(String refund_msg) {
        this.refund_msg = refund_msg;
    }
}
