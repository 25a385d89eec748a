/*
 * Paged request for one user: a user id plus limit and page values, each kept as a string and set
 * separately.
 */
package com.belreria.library.model.common;

/**
 * 用户ID分页请求
 */
public class UserIdListReq {
    private String user_id;
    private String limit;
    private String page;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
