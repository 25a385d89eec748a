/*
 * Request to edit a user's data: an id, plus fields for the mobile number with its sms code, the
 * payout account name and number, the push and voice switches, and a push id. Each field has its
 * own setter and no getter, and any field a caller does not set stays null.
 */
package com.belreria.library.model.usercenter;

/**
 * 修改用户信息请求
 */
public class EditUserReq {
    private String id;
    private String mobile;
    private String smscode;
    private String alipay_name;
    private String alipay_account;
    /**
     * active_push and voice_remind are strings, matching the same-named fields of UserInfoRes.
     */
    private String active_push;
    private String voice_remind;
    private String jpush_id;

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSmscode(String smscode) {
        this.smscode = smscode;
    }

    public void setAlipay_name(String alipay_name) {
        this.alipay_name = alipay_name;
    }

    public void setAlipay_account(String alipay_account) {
        this.alipay_account = alipay_account;
    }

    public void setActive_push(String active_push) {
        this.active_push = active_push;
    }

    public void setVoice_remind(String voice_remind) {
        this.voice_remind = voice_remind;
    }

    public void setJpush_id(String jpush_id) {
        this.jpush_id = jpush_id;
    }
}
