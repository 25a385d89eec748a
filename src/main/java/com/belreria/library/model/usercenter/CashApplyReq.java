/*
 * Withdrawal request carrying a user id and the amount as a string; no number format is checked
 * here.
 */
package com.belreria.library.model.usercenter;

/**
 * 提现申请请求
 */
public class CashApplyReq {
    private String user_id;
    private String money;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
