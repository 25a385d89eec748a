/*
 * One reply to a review, holding user_id, comment_id and content. All three can be set, but only
 * user_id and content can be read back, so code that displays a reply works from those two.
 */
package com.belreria.library.model.usercenter.order;

/**
 * 评价回复
 */
public class OrderCommentReplyRes {
    private String user_id;
    private String comment_id;
    private String content;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
