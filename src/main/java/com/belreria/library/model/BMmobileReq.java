/*
 * Paged phone query, filterable by name and category id; all values are strings, and an unset one
 * stays null.
 */
package com.belreria.library.model;

/**
 * 便民电话列表请求
 */
public class BMmobileReq {
    private String name;
    private String cate_id;
    private String page;
    private String limit;

    public void setName(String name) {
        this.name = name;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }
}
