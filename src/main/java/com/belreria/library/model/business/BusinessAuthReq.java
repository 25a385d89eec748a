/*
 * Write-only request body for business authentication and profile edits; every field is a String
 * with only a setter, and any field left unset stays null. It takes image ids where
 * BusinessInfoRes returns ImgBean lists, and strings where that class returns ints. Values copied
 * from a fetched profile must therefore be converted before being set.
 */
package com.belreria.library.model.business;

/**
 * 商家认证、商家信息修改请求
 */
public class BusinessAuthReq {
    private String user_id;
    private String name;
    private String address;
    private String mobile;
    private String contact;
    private String mode;
    private String server_cate_id;
    /**
     * img_id, license_id and ID_card_id carry ids as strings, whereas BusinessInfoRes exposes the
     * same images as ImgBean lists under *_file_src names.
     */
    private String img_id;
    private String license_id;
    /**
     * license_long is an int in BusinessInfoRes, so a value copied from there needs
     * String.valueOf; the same holds for mode and is_do.
     */
    private String license_long;
    private String license_code;
    private String license_endtime;
    private String license_name;
    private String ID_card_id;
    private String ID_name;
    private String ID_code;
    /**
     * The six location fields share names with BusinessAddressRes, whose getters all return
     * Strings, so an address object can be copied field by field without conversion.
     */
    private String province;
    private String city;
    private String area;
    private String latitude;
    private String longitude;
    /**
     * Lacks the _src suffix of BusinessInfoRes.getBusiness_headimg_src.
     */
    private String business_headimg;
    private String is_do;
    /**
     * Start and end times are free strings; nothing here checks their format or order.
     */
    private String do_start_time;
    private String do_end_time;
    private String msg;
    private String server_type;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setServer_cate_id(String server_cate_id) {
        this.server_cate_id = server_cate_id;
    }

    public void setImg_id(String img_id) {
        this.img_id = img_id;
    }

    public void setLicense_id(String license_id) {
        this.license_id = license_id;
    }

    public void setLicense_long(String license_long) {
        this.license_long = license_long;
    }

    public void setLicense_code(String license_code) {
        this.license_code = license_code;
    }

    public void setLicense_endtime(String license_endtime) {
        this.license_endtime = license_endtime;
    }

    public void setLicense_name(String license_name) {
        this.license_name = license_name;
    }

    public void setID_card_id(String ID_card_id) {
        this.ID_card_id = ID_card_id;
    }

    public void setID_name(String ID_name) {
        this.ID_name = ID_name;
    }

    public void setID_code(String ID_code) {
        this.ID_code = ID_code;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setBusiness_headimg(String business_headimg) {
        this.business_headimg = business_headimg;
    }

    public void setIs_do(String is_do) {
        this.is_do = is_do;
    }

    public void setDo_start_time(String do_start_time) {
        this.do_start_time = do_start_time;
    }

    public void setDo_end_time(String do_end_time) {
        this.do_end_time = do_end_time;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setServer_type(String server_type) {
        this.server_type = server_type;
    }
}
