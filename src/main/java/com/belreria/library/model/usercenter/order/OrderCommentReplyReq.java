/*
 * Request to post a reply to a review: the replying user_id, the reply content and the comment_id
 * it answers, all strings.
 */
package com.belreria.library.model.usercenter.order;

/**
 * 评价回复请求
 */
public class OrderCommentReplyReq {
    private String user_id;
    private String content;
    private String comment_id;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }
}
