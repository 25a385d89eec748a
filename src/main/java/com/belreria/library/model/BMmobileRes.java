/*
 * Read-only phone entry with no setters; id is an int that defaults to 0 when unfilled, and the
 * three strings default to null.
 */
package com.belreria.library.model;

/**
 * 便民电话
 */
public class BMmobileRes {
    private int id;
    private String name;
    private String mobile;
    private String address;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }
}
