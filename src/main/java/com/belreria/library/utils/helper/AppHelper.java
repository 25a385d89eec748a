/*
 * Small shared helpers: album picker parameters and the mapping from an order's status and
 * refund_status to display text.
 */
package com.belreria.library.utils.helper;

import android.content.Context;

import com.ag.controls.albumview.AlbumParams;
import com.belreria.library.model.usercenter.order.OrderStatus;

/**
 * 应用里的公共小功能。
 */
public class AppHelper {

    /**
     * 退款申请后的订单状态，refund_status 0 退款中、-1 商家拒绝
     */
    private static final int STATUS_REFUND = 6;
    /**
     * 退款完成的订单状态（refund_status 1）
     */
    private static final int STATUS_REFUNDED = 7;
    /**
     * “待评价”页签请求的订单状态
     */
    private static final int STATUS_WAIT_COMMENT = 4;

    /**
     * 相册选择参数，最多选 maxCount 张。
     */
    public static AlbumParams getAlbumOpenParams(Context context, int maxCount) {
        // Only maxCount goes into the parameters.
        return new AlbumParams(maxCount);
    }

    /**
     * 订单状态文字，列表和详情共用，也决定状态文字的颜色（见 ViewAdapterUtil.setOrderStateView）。
     */
    public static String getOrderState(int status, int refundStatus) {
        // Checks run in order: the four OrderStatus codes, then 4, 6 and 7; any other status, 0
        // included, yields the unknown-state text. Example: status 6 with refundStatus -1 gives
        // the refund-failed text, while status 6 with 0 gives refund-in-progress.
        if (status == OrderStatus.WaitServer.getType()) {
            return "待服务";
        } else if (status == OrderStatus.Servering.getType()) {
            return "服务中";
        } else if (status == OrderStatus.WaitPayEnd.getType()) {
            return "待付尾款";
        } else if (status == OrderStatus.Finished.getType()) {
            return "订单完成";
        } else if (status == STATUS_WAIT_COMMENT) {
            return "待评价";
        } else if (status == STATUS_REFUND) {
            return refundStatus == -1 ? "退款失败" : "退款中";
        } else if (status == STATUS_REFUNDED) {
            return "退款成功";
        }
        return "未知状态";
    }
}
