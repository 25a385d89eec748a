/*
 * Query for one page of the order list: state filter, business, page number, page size, sort and
 * order type, all as strings. It has only setters, so the values are read back only when the
 * fields are serialized into the request.
 */
package com.belreria.library.model.usercenter.order;

/**
 * 订单列表请求
 */
public class OrderListReq {
    private String status;
    private String business_id;
    private String page;
    private String limit;
    private String order;
    private String order_type;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }
}
