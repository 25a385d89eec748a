/*
 * Read-only app entry; its icon is a ServerCateRes.ImgBean, the image type the business models
 * also use.
 */
package com.belreria.library.model;

import com.belreria.library.model.server.ServerCateRes;

/**
 * 便民应用
 */
public class BMappRes {
    private ServerCateRes.ImgBean file;
    private String name;
    private String link;

    public ServerCateRes.ImgBean getFile() {
        return file;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }
}
