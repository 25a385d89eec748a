/*
 * Holds the filters for a paged list of service staff: a user id, a status, a page and a limit,
 * all as strings set through setters.
 */
package com.belreria.library.model.business;

/**
 * 服务人员列表请求
 */
public class BusinessServerPersonReq {
    private String user_id;
    private String status;
    private String page;
    private String limit;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }
}
