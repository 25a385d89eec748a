/*
 * Helpers for order list rows. One colours an order-state label by its text. The other sets up an
 * action button from the numeric order state. The button opens a confirm dialog, and confirming
 * sends an editOrder request with the new status. On success, an OrderStateUpdateEvent carrying
 * the order id is posted on the default EventBus.
 */
package com.belreria.seller.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ag.controls.common.dialog.ConfirmDialog;
import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.ServerChargeType;
import com.belreria.library.model.common.CommonRes;
import com.belreria.library.model.event.OrderEvent;
import com.belreria.library.model.usercenter.order.OrderRefundReq;
import com.belreria.library.model.usercenter.order.OrderStatus;
import com.belreria.seller.R;

import org.greenrobot.eventbus.EventBus;

public class ViewAdapterUtil {
/**
 * 按订单状态文字设置颜色
 */
public static void setOrderStateView(Context context, TextView view, String state) {
    // The default colour is applied first, so any text other than the three matched states stays
    // light black. state must not be null, since equals is called on it.
    view.setTextColor(context.getResources().getColor(R.color.color_font_light_black));
    if (state.equals("服务中")) {
        view.setTextColor(context.getResources().getColor(R.color.color_main_theme));
    } else if (state.equals("待服务")) {
        view.setTextColor(context.getResources().getColor(R.color.color_order_wait));
    } else if (state.equals("订单完成")) {
        view.setTextColor(context.getResources().getColor(R.color.color_order_finish));
    }
}

private static void setServerIng(final Activity activity, final String order_id) {
    // Cancel does nothing, and only OK sends the status change.
    ConfirmDialog dialog = new ConfirmDialog(activity, new ConfirmDialog.IConfirmDialog() {
        @Override
        public void onCancelClick() {
        }

        @Override
        public void onOKClick() {
            //确定将此订单设为-服务中？
            OrderRefundReq req = new OrderRefundReq();
            req.setId(order_id);
            req.setStatus(String.valueOf(OrderStatus.Servering.getType()));
            // The event is posted only from the ProgressSubscriber's success callback, which is
            // bound to the given activity.
            ServiceFactory.getInstance().getRxUserHttp().editOrder(req, new ProgressSubscriber<CommonRes>(obj -> EventBus.getDefault().post(new OrderEvent.OrderStateUpdateEvent(order_id)), activity));
        }
    });
    // The title, message, button colour and button texts are applied after show.
    dialog.show();
    dialog.setTitle("确定将此订单设为-服务中？");
    dialog.setMsg(null);
    dialog.setButtonTextColor(activity.getResources().getColor(R.color.color_font_dark_gray));
    dialog.setCancelText("取消");
    dialog.setOKText("确定");
}

private static void setHadServer(final Activity activity, final String order_id, final int charge_type) {
    ConfirmDialog dialog = new ConfirmDialog(activity, new ConfirmDialog.IConfirmDialog() {
        @Override
        public void onOKClick() {
            OrderRefundReq req = new OrderRefundReq();
            req.setId(order_id);
            // When charge_type equals ServerChargeType.YiKouJia's type, the new status is
            // Finished. Any other charge type gives WaitPayEnd.
            req.setStatus(String.valueOf(charge_type == ServerChargeType.YiKouJia.getType() ? OrderStatus.Finished.getType() : OrderStatus.WaitPayEnd.getType()));
            ServiceFactory.getInstance().getRxUserHttp().editOrder(req, new ProgressSubscriber<CommonRes>(obj -> EventBus.getDefault().post(new OrderEvent.OrderStateUpdateEvent(order_id)), activity));
        }

        @Override
        public void onCancelClick() {
        }
    });
    dialog.show();
    // The title follows the same charge_type test as the status above, so the prompt matches the
    // change that will be sent.
    dialog.setTitle(charge_type == ServerChargeType.YiKouJia.getType() ? "确定将此订单设为-已完成？" : "将该服务设为-已服务，并提醒用户支付尾款？");
    dialog.setMsg(null);
    dialog.setButtonTextColor(activity.getResources().getColor(R.color.color_font_dark_gray));
    dialog.setCancelText("取消");
    dialog.setOKText("确定");
}

public static void setOrderButtonView(final Activity activity, final View line, final TextView tv, final String order_id, int order_state, final int charge_type) {
    // The line starts hidden. Only the WaitServer and Servering states show it and set text,
    // colour and a click listener. Other states just hide the line and leave tv as it was.
    line.setVisibility(View.GONE);
    // A waiting order's button moves it to Servering through setServerIng.
    if (order_state == OrderStatus.WaitServer.getType()) {//待服务
        line.setVisibility(View.VISIBLE);
        tv.setText("设为-服务中");
        tv.setTextColor(activity.getResources().getColor(R.color.color_order_wait));
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setServerIng(activity, order_id);
            }
        });
    } else if (order_state == OrderStatus.Servering.getType()) {//服务中
        line.setVisibility(View.VISIBLE);
        tv.setText("设为-已服务");
        tv.setTextColor(activity.getResources().getColor(R.color.color_main_theme));
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setHadServer(activity, order_id, charge_type);
            }
        });
    }
}
}
