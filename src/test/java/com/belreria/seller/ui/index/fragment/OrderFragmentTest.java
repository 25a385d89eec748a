/*
 * Robolectric tests that drive the seller's order screen against a local server seeded in setUp
 * with a certified seller, one staff member and two services, one paid in full and one paid by
 * deposit. The first test places one order of each kind and logs in through the launch flow. It
 * then moves both orders through their service states by clicking row buttons and confirmation
 * dialogs, checking row text, the seller balance and the review tab. The second test fills more
 * than one page of orders and loads the rest by pulling up. It then agrees to one refund and
 * refuses another with a typed reason.
 */
package com.belreria.seller.ui.index.fragment;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.belreria.seller.R;
import com.belreria.seller.ui.index.MainActivity;
import com.belreria.seller.ui.usercenter.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.belreria.seller.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest {

    /** 认证通过的商家，有一名服务人员、一口价与定金两项服务 */
    private JsonObject seller;
    /**
     * Id of the service the tests treat as paid in full; its orders show as paid and go to the
     * review tab once completed.
     */
    private String fixedService;
    /**
     * Id of the deposit service; its orders show 已付定金 and, once served, wait for the final payment
     * instead of going to review.
     */
    private String depositService;

    @Before
    public void setUp() throws Exception {
        startServer();
        seller = certifiedSeller();
        // Both services share this person id, so one staff member serves every order in these
        // tests.
        String person = addPerson(str(seller, "id"), "李师傅", "1");
        fixedService = addService(str(seller, "id"), "日常保洁", person, 1, 100, 0);
        depositService = addService(str(seller, "id"), "空调清洗", person, 2, 300, 50);
    }

    // ---------------------------------------------------------------- 订单页

    private static List<OrderListFragment> pages(OrderFragment orders) {
        // Collects the order screen's child fragments in the order the child fragment manager
        // holds them; the tests use index 0 as all orders, 1 as to-review and 2 as refunds. A
        // child that is not an OrderListFragment makes the cast throw ClassCastException.
        List<OrderListFragment> list = new ArrayList<>();
        for (Fragment f : orders.getChildFragmentManager().getFragments()) {
            list.add((OrderListFragment) f);
        }
        return list;
    }

    @Test
    public void ordersTabFromStartSetsStatesThroughDialogs() throws Exception {
        // Kept to check the row label, which is this order number followed by the order-type
        // suffix.
        String fixedNo = placeOrder(fixedService, 2, "").get("order_number").getAsString();
        placeOrder(depositService, 1, "");
        // Starts from the launcher and logs in through LoginActivity instead of storing a login,
        // so the path from start to the main screen is covered.
        launch();
        login(next(LoginActivity.class), str(seller, "mobile"), PASSWORD);
        MainActivity main = next(MainActivity.class);
        // The second bottom tab of the main screen holds the order fragment.
        OrderFragment orders = tab(main, 1, OrderFragment.class);

        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("待评价", tabs.getTabAt(1).getText().toString());
        assertEquals("退款", tabs.getTabAt(2).getText().toString());
        OrderListFragment all = pages(orders).get(0);
        // Both orders must be listed before rows are read; the list shows the newest order first,
        // so the deposit order is row 0 and the fixed order is row 1.
        waitUntil("orders", () -> list(all.getView()).getAdapter().getCount() == 2);
        View deposit = row(all.getView(), 0);
        assertTrue(text(deposit, R.id.item_tv_type).endsWith("（预定）"));
        assertEquals("已付定金", text(deposit, R.id.item_tv_pay_state));
        View fixed = row(all.getView(), 1);
        assertEquals(fixedNo + "（直接下单）", text(fixed, R.id.item_tv_type));
        assertEquals("日常保洁", text(fixed, R.id.item_tv_title));
        assertEquals("x2", text(fixed, R.id.item_tv_count));
        assertEquals("已付款", text(fixed, R.id.item_tv_pay_state));
        assertEquals("待服务", text(fixed, R.id.item_tv_service));
        // The waiting state is also marked by colour, read from the app's own colour resource.
        assertEquals(main.getResources().getColor(R.color.color_order_wait),
                ((TextView) fixed.findViewById(R.id.item_tv_service)).getCurrentTextColor());

        // The action button asks for confirmation first; confirm() yields the dialog's message,
        // and the row is then expected to read 服务中.
        fixed.findViewById(R.id.item_button_y).performClick();
        assertEquals("确定将此订单设为-服务中？", confirm());
        waitUntil("serving", () -> text(row(all.getView(), 1), R.id.item_tv_service).equals("服务中"));
        // The same button is relabelled for the next step, so a second click completes the order.
        assertEquals("设为-已服务", text(row(all.getView(), 1), R.id.item_button_y));
        row(all.getView(), 1).findViewById(R.id.item_button_y).performClick();
        assertEquals("确定将此订单设为-已完成？", confirm());
        // 一口价付清：待评价，进商家余额
        waitUntil("to be reviewed", () -> text(row(all.getView(), 1), R.id.item_tv_service).equals("待评价"));
        // A completed order has no actions left, so its whole button row is hidden.
        assertEquals(View.GONE, row(all.getView(), 1).findViewById(R.id.item_buttons).getVisibility());
        // Completing the fully paid order credits the seller: 200.00 is the quantity 2 times the
        // 100 given to addService for this service.
        assertEquals("200.00", str(data("user/getUserInfo", "id", str(seller, "id")).getAsJsonObject(), "balance"));
        // Only the completed order belongs on the to-review page, so its count is 1 once the pager
        // shows it.
        OrderListFragment review = pages(orders).get(1);
        ((android.support.v4.view.ViewPager) main.findViewById(R.id.pager)).setCurrentItem(1);
        waitUntil("review tab", () -> list(review.getView()).getAdapter().getCount() == 1);

        // Same two steps on the deposit order; the second confirmation text differs, and the order
        // ends up waiting for the final payment instead of going to review.
        row(all.getView(), 0).findViewById(R.id.item_button_y).performClick();
        assertEquals("确定将此订单设为-服务中？", confirm());
        waitUntil("serving", () -> text(row(all.getView(), 0), R.id.item_tv_service).equals("服务中"));
        row(all.getView(), 0).findViewById(R.id.item_button_y).performClick();
        assertEquals("将该服务设为-已服务，并提醒用户支付尾款？", confirm());
        waitUntil("wait pay end", () -> text(row(all.getView(), 0), R.id.item_tv_service).equals("待付尾款"));
    }

    @Test
    public void listPagesAndRefundsAreAgreedOrRefusedWithReason() throws Exception {
        List<String> ids = new ArrayList<>();
        // 22 orders are two more than one page: the first load shows 20 and the pull-up adds the
        // remaining 2.
        for (int i = 0; i < 22; i++) {
            ids.add(placeOrder(fixedService, 1, "").get("id").getAsString());
        }
        // Refunds are requested for the two oldest orders only, so the refund tab should list
        // exactly two rows.
        call("customer/requestRefund", "{\"id\":\"" + ids.get(0) + "\",\"refund_reason\":\"临时有事\"}");
        call("customer/requestRefund", "{\"id\":\"" + ids.get(1) + "\",\"refund_reason\":\"不需要了\"}");
        // Login state is stored directly and MainActivity is built with setup(), skipping the
        // login screen that the first test covers.
        storeLogin(seller);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OrderFragment orders = tab(main, 1, OrderFragment.class);
        OrderListFragment all = pages(orders).get(0);
        waitUntil("page 1", () -> list(all.getView()).getAdapter().getCount() == 20);
        pullUp(all.getView().findViewById(R.id.layout_listview));
        waitUntil("page 2", () -> list(all.getView()).getAdapter().getCount() == 22);

        OrderListFragment refunds = pages(orders).get(2);
        ((android.support.v4.view.ViewPager) main.findViewById(R.id.pager)).setCurrentItem(2);
        waitUntil("refund tab", () -> list(refunds.getView()).getAdapter().getCount() == 2);
        // Rows are newest first, so row 1 is the order of ids.get(0), whose refund is agreed; row
        // 0 is ids.get(1), whose refund is refused.
        View refund = row(refunds.getView(), 1);
        assertEquals("退款中", text(refund, R.id.item_tv_service));
        // A refund row swaps the normal order buttons for the agree and refuse buttons.
        assertEquals(View.VISIBLE, refund.findViewById(R.id.item_order_buttons_refund).getVisibility());
        assertEquals(View.GONE, refund.findViewById(R.id.item_order_buttons).getVisibility());
        refund.findViewById(R.id.item_tv_agree).performClick();
        // 同意：已退款，离开退款页签
        waitUntil("refunded", () -> list(refunds.getView()).getAdapter().getCount() == 1);
        // Once agreed, the order has left the refund tab, and the server reports status 7 and
        // refund_status 1 for it.
        JsonObject agreed = call("user/getOrderInfo", "{\"id\":\"" + ids.get(0) + "\"}").getAsJsonObject("data");
        assertEquals(7, agreed.get("status").getAsInt());
        assertEquals(1, agreed.get("refund_status").getAsInt());

        row(refunds.getView(), 0).findViewById(R.id.item_tv_not_agree).performClick();
        // Refusing opens a dialog for the reason, found as the most recently shown dialog.
        Dialog edit = ShadowDialog.getLatestDialog();
        assertNotNull(edit);
        assertEquals("填写拒绝退款理由", text(edit.getWindow().getDecorView(), R.id.ag_edit_title));
        // A zero-filled char array of length 60 becomes 60 copies of one character, longer than
        // the stored reason.
        String reason = new String(new char[60]).replace('\0', '久');
        ((TextView) edit.findViewById(R.id.ag_edit_content)).setText(reason);
        edit.findViewById(R.id.ag_edit_ok).performClick();
        // A refused refund stays on the refund tab, shown as 退款失败 with its refund buttons hidden.
        waitUntil("refused", () -> text(row(refunds.getView(), 0), R.id.item_tv_service).equals("退款失败"));
        assertEquals(View.GONE, row(refunds.getView(), 0).findViewById(R.id.item_order_buttons_refund).getVisibility());
        // Only the first 50 of the 60 characters are kept as refund_msg.
        assertEquals(reason.substring(0, 50), call("user/getOrderInfo", "{\"id\":\"" + ids.get(1) + "\"}")
                .getAsJsonObject("data").get("refund_msg").getAsString());
    }
}
