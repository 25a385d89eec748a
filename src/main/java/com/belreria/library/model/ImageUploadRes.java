/*
 * Upload result built through its constructor, which is the only way to set its two fields since
 * there are no setters.
 */
package com.belreria.library.model;

/**
 * 图片上传结果
 */
public class ImageUploadRes {
    private String file_id;
    private String url;

    public ImageUploadRes(String file_id, String url) {
        this.file_id = file_id;
        this.url = url;
    }

    public String getFile_id() {
        return file_id;
    }

    public String getUrl() {
        return url;
    }
}
