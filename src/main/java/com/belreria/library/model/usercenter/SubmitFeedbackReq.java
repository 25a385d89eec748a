/*
 * Feedback submission carrying the user id, the text, an img_id string and a contact mobile
 * number. Any field left unset stays null, since each has only a setter.
 */
package com.belreria.library.model.usercenter;

/**
 * 意见反馈请求
 */
public class SubmitFeedbackReq {
    private String user_id;
    private String content;
    private String img_id;
    private String mobile;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImg_id(String img_id) {
        this.img_id = img_id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
