/*
 * One income or expense line: a payment type and an amount as strings, and a creation time held as
 * a long.
 */
package com.belreria.library.model.usercenter;

/**
 * 收支明细
 */
public class ConsumptionDetailRes {
    private String pay_type;
    private String money;
    private long create_time;

    public String getPay_type() {
        return pay_type;
    }

    public String getMoney() {
        return money;
    }

    public long getCreate_time() {
        return create_time;
    }
}
