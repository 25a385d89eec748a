/*
 * Read-only category whose id is a String, unlike the int id of BMmobileRes.
 */
package com.belreria.library.model;

/**
 * 便民电话分类
 */
public class BMCateRes {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
