/*
 * One push message with an int id, a title, body text and a creation time kept as a long; all
 * fields are read-only here.
 */
package com.belreria.library.model.usercenter;

/**
 * 推送消息
 */
public class PushMessageRes {
    private int id;
    private String title;
    private String content;
    private long create_time;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getCreate_time() {
        return create_time;
    }
}
