/*
 * One review of an order: the reviewer, a creation time, praise, text, image entries as strings
 * and the replies under it. The reply list is the only field with a setter, so it is the one part
 * a holder can replace.
 */
package com.belreria.library.model.usercenter.order;

import java.util.List;

/**
 * 订单评价
 */
public class OrderCommentRes {
    private int id;
    private UserBean user;
    /**
     * create_time is an int here, while ConsumptionDetailRes and PushMessageRes keep theirs as a
     * long.
     */
    private int create_time;
    private String praise;
    private String content;
    private List<String> commet_img;
    private List<OrderCommentReplyRes> commentReply;

    public int getId() {
        return id;
    }

    public UserBean getUser() {
        return user;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getPraise() {
        return praise;
    }

    public String getContent() {
        return content;
    }

    public List<String> getCommet_img() {
        return commet_img;
    }

    public List<OrderCommentReplyRes> getCommentReply() {
        return commentReply;
    }

    /**
     * Replaces the whole reply list reference; the list passed in is stored as is.
     */
    public void setCommentReply(List<OrderCommentReplyRes> commentReply) {
        this.commentReply = commentReply;
    }

    /**
     * 评价用户
     */
    public static class UserBean {
        /**
         * UserBean holds only the reviewer's avatar source string and nickname, and both are
         * read-only.
         */
        private String headimg_src;
        private String nickname;

        public String getHeadimg_src() {
            return headimg_src;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
