/*
 * Request body holding a single id string, set through its only setter.
 */
package com.belreria.library.model.common;

/**
 * ID参数请求
 */
public class IDParamsReq {
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
