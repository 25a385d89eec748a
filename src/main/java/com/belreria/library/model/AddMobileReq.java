/*
 * Setter-only request body; all five fields are Strings, null until set, and cannot be read back.
 */
package com.belreria.library.model;

/**
 * 上传便民电话请求
 */
public class AddMobileReq {
    private String user_id;
    /**
     * BMCateRes.getId returns a String, so it can be set here unchanged.
     */
    private String cate_id;
    private String address;
    private String mobile;
    private String name;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }
}
