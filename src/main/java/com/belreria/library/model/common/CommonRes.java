/*
 * Generic wrapper for one response: an int code, a message and a payload of type T, readable only
 * through getters.
 */
package com.belreria.library.model.common;

/**
 * 接口返回（code：0成功，msg：提示，data：数据）
 */
public class CommonRes<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
