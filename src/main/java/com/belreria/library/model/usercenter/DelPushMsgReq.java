/*
 * Request to delete push messages, carrying a user id and a jpush_id, both strings.
 */
package com.belreria.library.model.usercenter;

/**
 * 删除推送消息请求
 */
public class DelPushMsgReq {
    private String user_id;
    private String jpush_id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setJpush_id(String jpush_id) {
        this.jpush_id = jpush_id;
    }
}
