/*
 * Paged request for the reviews of one business, identified by business_id, with page and limit as
 * strings set through separate setters.
 */
package com.belreria.library.model.usercenter.order;

/**
 * 评价列表请求
 */
public class OrderCommentGetReq {
    private String business_id;
    private String page;
    private String limit;

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }
}
