/*
 * Paged query for a business's services, filtered by status; all four values are strings, and any
 * left unset stays null.
 */
package com.belreria.library.model.business;

/**
 * 服务列表请求
 */
public class BusinessServerListReq {
    private String status;
    private String limit;
    private String page;
    private String business_id;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }
}
