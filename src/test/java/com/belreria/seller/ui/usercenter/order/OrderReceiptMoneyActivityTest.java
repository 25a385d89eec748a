/*
 * Checks the order income screen. A finished fixed-price order credits the seller's balance. A
 * withdrawal started from the title button lowers the balance and adds a movement. Both changes
 * must appear after the screen refreshes.
 */
package com.belreria.seller.ui.usercenter.order;

import android.view.View;

import com.belreria.library.ui.usercenter.WithdrawBalanceActivity;
import com.belreria.seller.R;
import com.belreria.seller.ui.index.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.belreria.seller.TestSupport.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OrderReceiptMoneyActivityTest {

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    @Test
    public void balanceAndMovementsRefreshAfterWithdrawal() throws Exception {
        JsonObject seller = certifiedSeller();
        String service = addService(str(seller, "id"), "日常保洁", addPerson(str(seller, "id"), "李师傅", "1"), 1, 100, 0);
        // Two units of the 100 service make a 200.00 order. Completing it should credit 200.00 and
        // add a single income row.
        String id = str(placeOrder(service, 2, ""), "id");
        // 商家把一口价订单设为已完成（app 发的就是这个请求）：付清入账
        data("user/editOrder", "id", id, "status", "5");
        storeLogin(seller);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OrderReceiptMoneyActivity receipts = openFromMine(main, R.id.layout_irv_order_receive, OrderReceiptMoneyActivity.class);
        View decor = root(receipts);
        // Both the balance and the row count must match before going on, so neither is read while
        // it still shows an earlier value.
        waitUntil("movements", () -> text(decor, R.id.item_tv_balance).equals("200.00")
                && list(decor).getAdapter().getCount() == 1);
        assertEquals("订单收入", text(row(decor, 0), R.id.item_tv_title));
        assertEquals("+200.00", text(row(decor, 0), R.id.item_tv_price));

        tap(receipts, R.id.ntv_right);
        WithdrawBalanceActivity withdraw = next(WithdrawBalanceActivity.class);
        type(withdraw, R.id.layout_et_money, "50");
        tap(withdraw, R.id.layout_tv_withdraw);
        // confirm() runs only once the latest dialog holds the OK button, so it accepts the
        // withdrawal dialog.
        waitUntil("withdraw dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.ag_confirm_ok) != null);
        confirm();
        waitUntil("refresh", () -> text(decor, R.id.item_tv_balance).equals("150.00")
                && list(decor).getAdapter().getCount() == 2);
        // After withdrawing 50, the balance is 200.00 - 50 = 150.00. Row 0 is the newer movement,
        // the withdrawal, shown as -50.00.
        assertEquals("消费支出", text(row(decor, 0), R.id.item_tv_title));
        assertEquals("-50.00", text(row(decor, 0), R.id.item_tv_price));
    }
}
