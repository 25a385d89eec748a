/*
 * Paged article query for one category; page and limit travel as strings, and any unset field
 * stays null.
 */
package com.belreria.library.model;

/**
 * 文章列表请求
 */
public class ArticleReq {
    private String cate_id;
    private String page;
    private String limit;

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
