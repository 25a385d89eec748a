/*
 * Read-only business profile filled reflectively, as a JSON deserializer would. Every field except
 * the head image source has only a getter. Images arrive as ImgBean lists and the category as a
 * nested ServerCateRes. Status-like values (business_status, mode, is_do, license_long) are ints.
 */
package com.belreria.library.model.business;

import com.belreria.library.model.server.ServerCateRes;

import java.util.List;

/**
 * 商家信息
 */
public class BusinessInfoRes {
    private String name;
    private String address;
    /**
     * The three *_file_src lists stay null when the source omits them, so callers must check
     * before indexing.
     */
    private List<ServerCateRes.ImgBean> img_file_src;
    private String mobile;
    private String contact;
    /**
     * Nested category object, null if absent.
     */
    private ServerCateRes server_cate;
    private List<ServerCateRes.ImgBean> license_file_src;
    private String license_code;
    private String license_endtime;
    /**
     * Int fields default to 0 when not filled, so 0 cannot be told apart from an absent value.
     */
    private int license_long;
    private String license_name;
    private List<ServerCateRes.ImgBean> ID_card_file_src;
    private String ID_name;
    private String ID_code;
    private int business_status;
    private int mode;
    private String business_headimg_src;
    private int is_do;
    private String do_start_time;
    private String do_end_time;
    private String msg;
    /**
     * A String here, unlike the int fields above, and sent back as a String in BusinessAuthReq.
     */
    private String server_type;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public List<ServerCateRes.ImgBean> getImg_file_src() {
        return img_file_src;
    }

    public String getMobile() {
        return mobile;
    }

    public String getContact() {
        return contact;
    }

    public ServerCateRes getServer_cate() {
        return server_cate;
    }

    public List<ServerCateRes.ImgBean> getLicense_file_src() {
        return license_file_src;
    }

    public String getLicense_code() {
        return license_code;
    }

    public String getLicense_endtime() {
        return license_endtime;
    }

    public int getLicense_long() {
        return license_long;
    }

    public String getLicense_name() {
        return license_name;
    }

    public List<ServerCateRes.ImgBean> getID_card_file_src() {
        return ID_card_file_src;
    }

    public String getID_name() {
        return ID_name;
    }

    public String getID_code() {
        return ID_code;
    }

    public int getBusiness_status() {
        return business_status;
    }

    public int getMode() {
        return mode;
    }

    public String getBusiness_headimg_src() {
        return business_headimg_src;
    }

    /**
     * 换头像后写入新头像地址：与 getBusiness_headimg_src 是同一字段
     */
    public void setHeadimg_src(String business_headimg_src) {
        // The only mutator, so every other field keeps whatever value it was filled with.
        this.business_headimg_src = business_headimg_src;
    }

    public int getIs_do() {
        return is_do;
    }

    public String getDo_start_time() {
        return do_start_time;
    }

    public String getDo_end_time() {
        return do_end_time;
    }

    public String getMsg() {
        return msg;
    }

    public String getServer_type() {
        return server_type;
    }
}
