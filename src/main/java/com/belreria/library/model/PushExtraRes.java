/*
 * Read-only title and sound strings, null unless filled reflectively, since there are no setters.
 */
package com.belreria.library.model;

/**
 * 推送附加数据
 */
public class PushExtraRes {
    private String title;
    private String sound;

    public String getTitle() {
        return title;
    }

    public String getSound() {
        return sound;
    }
}
