package com.belreria.library.model.event;

/**
 * 支付事件
 */
public class PayEvent {

    /**
     * 提现成功
     */
    public static class WithdrawSuccessEvent {
    }
}
