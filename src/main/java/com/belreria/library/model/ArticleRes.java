/*
 * Read-only article with no setters or constructor, so only reflection can fill it; id defaults to
 * 0.
 */
package com.belreria.library.model;

/**
 * 文章
 */
public class ArticleRes {
    private int id;
    private String title;
    private String content;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
