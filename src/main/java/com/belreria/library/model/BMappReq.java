/*
 * Paged app query filtered by name; all three values are strings that stay null until set.
 */
package com.belreria.library.model;

/**
 * 便民应用列表请求
 */
public class BMappReq {
    private String name;
    private String page;
    private String limit;

    public void setName(String name) {
        this.name = name;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }
}
