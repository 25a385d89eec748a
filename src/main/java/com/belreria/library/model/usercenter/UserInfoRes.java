/*
 * Current user's profile: an int id and role_id, a balance string, the payout account name and
 * number, and the push and voice switch strings. id, role_id and balance can only be read, while
 * the other four fields have setters, so a holder can change its local copy.
 */
package com.belreria.library.model.usercenter;

/**
 * 用户信息
 */
public class UserInfoRes {
    private int id;
    private int role_id;
    private String balance;
    private String alipay_account;
    private String alipay_name;
    /**
     * Stored as strings, the same type EditUserReq sends.
     */
    private String active_push;
    private String voice_remind;

    public int getId() {
        return id;
    }

    public int getRole_id() {
        return role_id;
    }

    public String getBalance() {
        return balance;
    }

    public String getAlipay_account() {
        return alipay_account;
    }

    public void setAlipay_account(String alipay_account) {
        this.alipay_account = alipay_account;
    }

    public String getAlipay_name() {
        return alipay_name;
    }

    public void setAlipay_name(String alipay_name) {
        this.alipay_name = alipay_name;
    }

    public String getActive_push() {
        return active_push;
    }

    public void setActive_push(String active_push) {
        this.active_push = active_push;
    }

    public String getVoice_remind() {
        return voice_remind;
    }

    public void setVoice_remind(String voice_remind) {
        this.voice_remind = voice_remind;
    }
}
