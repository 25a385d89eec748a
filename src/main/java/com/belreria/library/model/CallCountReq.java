/*
 * Request carrying one phone entry id as a string, null until set.
 */
package com.belreria.library.model;

/**
 * 便民电话拨打统计请求
 */
public class CallCountReq {
    private String mobile_id;

    public void setMobile_id(String mobile_id) {
        this.mobile_id = mobile_id;
    }
}
