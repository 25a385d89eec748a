/*
 * Request holding just a user id string, with the same field and setter as UserIdReq.
 */
package com.belreria.library.model.common;

/**
 * 用户ID请求
 */
public class UserId2Req {
    private String user_id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
