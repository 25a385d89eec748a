/*
 * Two read-only phone strings with no setters, so only reflection can fill them.
 */
package com.belreria.library.model;

/**
 * 客服电话（kfrx：客服热线，jszc：技术支持）
 */
public class PhoneRes {
    private String kfrx;
    private String jszc;

    public String getKfrx() {
        return kfrx;
    }

    public String getJszc() {
        return jszc;
    }
}
