/*
 * Checks the order detail screen for a certified seller with one service person and two services,
 * a fixed-price one and a deposit one. One test reads every field of a deposit order, then follows
 * a status action to its reload. The other test agrees to a refund from the detail screen.
 */
package com.belreria.seller.ui.usercenter.order;

import android.view.View;

import com.belreria.seller.R;
import com.belreria.seller.ui.index.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.belreria.seller.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    /**
     * Ids of the services added in setUp. The last three addService arguments work as charge type,
     * price and deposit: the deposit order below shows ￥300.00 and a ￥50 deposit.
     */
    private String fixedService;
    private String depositService;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        startServer();
        JsonObject seller = certifiedSeller();
        String person = addPerson(str(seller, "id"), "李师傅", "1");
        fixedService = addService(str(seller, "id"), "日常保洁", person, 1, 100, 0);
        depositService = addService(str(seller, "id"), "空调清洗", person, 2, 300, 50);
        storeLogin(seller);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private OrderDetailActivity open(JsonObject order) {
        OrderDetailActivity.showActivity(main, str(order, "id"));
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        // Fields fill in only after the order loads, so a non-empty order number signals that the
        // detail is shown; asserting earlier would read empty text.
        waitUntil("detail", () -> !text(detail, R.id.layout_tv_order_number).isEmpty());
        return detail;
    }

    @Test
    public void depositOrderShowsEveryFieldAndReloadsAfterAction() throws Exception {
        JsonObject o = placeOrder(depositService, 1, "");
        OrderDetailActivity d = open(o);
        assertEquals("老王家政", text(d, R.id.layout_tv_name));
        assertEquals("空调清洗", text(d, R.id.layout_tv_shop_name));
        assertEquals("x1", text(d, R.id.layout_tv_shop_count));
        assertEquals("￥300.00", text(d, R.id.layout_tv_shop_price));
        assertEquals("张三  13800000000", text(d, R.id.layout_tv_contact));
        assertEquals("幸福路1号", text(d, R.id.layout_tv_address));
        assertEquals(View.VISIBLE, d.findViewById(R.id.layout_deposit).getVisibility());
        assertEquals("￥50", text(d, R.id.layout_tv_deposit));
        assertEquals("预定", text(d, R.id.layout_tv_order_type));
        assertEquals("待服务", text(d, R.id.layout_tv_order_state));
        assertEquals(o.get("order_number").getAsString(), text(d, R.id.layout_tv_order_number));
        assertTrue(text(d, R.id.layout_tv_service_time).startsWith("2017-07-1"));
        // The order was placed with an empty remark, which the screen shows as 无.
        assertEquals("无", text(d, R.id.layout_tv_order_remark));
        assertEquals("李师傅", text(d, R.id.layout_tv_service_person));
        // 19 characters fits a yyyy-MM-dd HH:mm:ss stamp: 8 date digits, 6 time digits, 2 dashes,
        // a space and 2 colons.
        assertEquals(19, text(d, R.id.layout_tv_order_date).length());

        assertEquals("设为-服务中", text(d, R.id.layout_tv_order_y));
        d.findViewById(R.id.layout_tv_order_y).performClick();
        // The status action asks for confirmation first. Only after it does the screen reload to
        // 服务中 and offer the next step.
        confirm();
        waitUntil("reload", () -> text(d, R.id.layout_tv_order_state).equals("服务中"));
        assertEquals("设为-已服务", text(d, R.id.layout_tv_order_y));
    }

    @Test
    public void fixedOrderRefundIsAgreedFromDetail() throws Exception {
        JsonObject o = placeOrder(fixedService, 1, "下午来");
        // The refund is requested straight through the server before the screen opens, so the
        // detail loads already refunding.
        data("customer/requestRefund", "id", str(o, "id"), "refund_reason", "临时有事");
        OrderDetailActivity d = open(o);
        assertEquals(View.GONE, d.findViewById(R.id.layout_deposit).getVisibility());
        assertEquals("直接下单", text(d, R.id.layout_tv_order_type));
        assertEquals("下午来", text(d, R.id.layout_tv_order_remark));
        // The refund text is the state, then a CRLF, then the reason the customer gave.
        assertEquals("退款中\r\n退款原因：临时有事", text(d, R.id.layout_tv_refund));
        assertEquals(View.VISIBLE, d.findViewById(R.id.layout_button_refund).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.layout_tv_order_y).getVisibility());

        // No confirm() is called after agreeing. The state becomes 退款成功, and the refund buttons
        // hide once the order reloads.
        d.findViewById(R.id.layout_tv_agree).performClick();
        waitUntil("refunded", () -> text(d, R.id.layout_tv_order_state).equals("退款成功"));
        assertEquals("退款成功\r\n退款原因：临时有事", text(d, R.id.layout_tv_refund));
        assertEquals(View.GONE, d.findViewById(R.id.layout_button_refund).getVisibility());
    }
}
