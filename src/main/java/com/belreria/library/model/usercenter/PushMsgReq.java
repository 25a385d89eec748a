/*
 * Paged push-message list request for one user. page and limit are strings, the same fields as
 * UserIdListReq.
 */
package com.belreria.library.model.usercenter;

/**
 * 推送消息列表请求
 */
public class PushMsgReq {
    private String user_id;
    private String page;
    private String limit;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }
}
