/*
 * Tests the withdrawal screen, opened from the title button of the receipt list, and the Alipay
 * account bound on it. setUp has a customer order a 100.00 service from a certified seller, sets
 * the order's status and pays it through backend calls, then opens the receipts from the Mine tab.
 * It waits for the balance of 100.00 before opening the withdrawal screen. The tests then check
 * that a withdrawal lowers the balance and adds a receipt row, and that the bound account shows on
 * the withdrawal row.
 */
package com.belreria.library.ui.usercenter;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.belreria.library.R;
import com.belreria.library.model.usercenter.ConsumptionDetailRes;
import com.belreria.library.utils.helper.DataHelper;
import com.belreria.seller.ui.index.MainActivity;
import com.belreria.seller.ui.usercenter.order.OrderReceiptMoneyActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.belreria.seller.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Withdrawal from the title of the receipt list, and the Alipay account it pays to. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawBalanceActivityTest {

    /**
     * The user (id, mobile) used for direct backend calls.
     */
    private JsonObject seller;
    private MainActivity main;
    /**
     * Kept after the withdrawal screen opens, so the tests can check its refreshed balance and
     * rows.
     */
    private OrderReceiptMoneyActivity receipts;
    private WithdrawBalanceActivity withdraw;

    @Before
    public void setUp() throws Exception {
        startServer();
        seller = certifiedSeller();
        main = loginToMain(str(seller, "mobile"));
        // A customer orders a 100.00 service, the seller serves it, the customer pays the rest.
        String order = str(placeOrder(addService(str(seller, "id"), "保洁", "", 1, 100, 0), 1, ""), "id");
        data("user/editOrder", "id", order, "status", "3");
        data("customer/payOrder", "id", order);

        receipts = openFromMine(main, com.belreria.seller.R.id.layout_irv_order_receive, OrderReceiptMoneyActivity.class);
        TextView balance = receipts.findViewById(com.belreria.seller.R.id.item_tv_balance);
        // The balance arrives with the list's reply, so the test waits for it to read exactly
        // "100.00".
        waitUntil("the balance", () -> "100.00".equals(balance.getText().toString()));
        // ntv_right is the title bar's right button, which opens the withdrawal screen.
        tap(receipts, R.id.ntv_right);
        withdraw = next(WithdrawBalanceActivity.class);
    }

    @Test
    public void withdrawalLowersTheBalanceAndShowsInTheReceipts() {
        assertEquals("可用余额：100.00", text(withdraw, R.id.layout_tv_can_withdraw_money));
        // The all button copies the whole available balance into the amount field.
        tap(withdraw, R.id.layout_tv_all_withdraw);
        assertEquals("100.00", text(withdraw, R.id.layout_et_money));
        type(withdraw, R.id.layout_et_money, "");
        tapExpectingToast(withdraw, R.id.layout_tv_withdraw, "请输入提现金额");

        type(withdraw, R.id.layout_et_money, "30");
        tap(withdraw, R.id.layout_tv_withdraw);
        // Polls until the latest dialog is showing and contains the OK button that confirm
        // presses.
        waitUntil("the confirm dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.ag_confirm_ok) != null;
        });
        confirm();
        // Confirming finishes the withdrawal screen.
        assertTrue(withdraw.isFinishing());
        TextView balance = receipts.findViewById(com.belreria.seller.R.id.item_tv_balance);
        // The receipts screen refreshes: 100.00 minus 30 leaves 70.00.
        waitUntil("the lowered balance", () -> "70.00".equals(balance.getText().toString()));
        ListView list = ((PullToRefreshListView) receipts.findViewById(R.id.layout_listview)).getRefreshableView();
        // The first data row sits right after the header views; it must be the 30.00 withdrawal,
        // so the newest record comes first.
        waitUntil("the withdrawal row", () -> list.getAdapter() != null
                && list.getAdapter().getCount() > list.getHeaderViewsCount()
                && "30.00".equals(((ConsumptionDetailRes) list.getAdapter().getItem(list.getHeaderViewsCount())).getMoney()));
    }

    @Test
    public void alipayBindsAndUnbinds() throws Exception {
        // Kept so the test can see the row update after binding and unbinding.
        NormalTextImageRightView account = withdraw.findViewById(R.id.layout_irv_alipay);
        assertEquals("绑定支付宝", account.getRightValue());
        tap(withdraw, R.id.layout_irv_alipay);
        BindAlipayActivity bind = next(BindAlipayActivity.class);
        // The submit button stays disabled until both the name and the account are typed.
        assertFalse(bind.findViewById(R.id.layout_tv_withdraw).isEnabled());
        type(bind, R.id.layout_et_name, "张三");
        assertFalse(bind.findViewById(R.id.layout_tv_withdraw).isEnabled());
        type(bind, R.id.layout_et_number, "zs@example.com");
        assertTrue(bind.findViewById(R.id.layout_tv_withdraw).isEnabled());
        tap(bind, R.id.layout_tv_withdraw);
        waitUntil("the account to be bound", bind::isFinishing);
        // Binding updates both the stored user info and the withdrawal screen's row.
        assertEquals("zs@example.com", DataHelper.getInstance().getUserInfoRes().getAlipay_account());
        assertEquals("zs@example.com", account.getRightValue());

        // Reopened while an account is bound, the screen prefills the name, locks the account
        // field, and the same button unbinds.
        BindAlipayActivity unbind = Robolectric.buildActivity(BindAlipayActivity.class).setup().get();
        assertEquals("张三", text(unbind, R.id.layout_et_name));
        assertFalse(unbind.findViewById(R.id.layout_et_number).isEnabled());
        tap(unbind, R.id.layout_tv_withdraw);
        waitUntil("the account to be unbound", unbind::isFinishing);
        // Unbinding leaves the backend's alipay_account empty, and the row goes back to its bind
        // prompt.
        assertEquals("", str(data("user/getUserInfo", "id", str(seller, "id")).getAsJsonObject(), "alipay_account"));
        assertEquals("绑定支付宝", account.getRightValue());
    }
}
