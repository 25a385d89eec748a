package com.belreria.seller.ui.usercenter.order;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.belreria.library.ui.usercenter.WithdrawBalanceActivity;
import com.belreria.seller.R;
import com.belreria.seller.TestSupport;
import com.belreria.seller.ui.index.MainActivity;
import com.belreria.seller.ui.index.fragment.MineFragment;
import com.belreria.seller.ui.index.fragment.OrderFragmentTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.belreria.seller.TestSupport.call;
import static com.belreria.seller.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OrderReceiptMoneyActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    private static View row(OrderReceiptMoneyActivity a, int position) {
        ListView lv = ((PullToRefreshListView) a.findViewById(R.id.layout_listview)).getRefreshableView();
        return lv.getAdapter().getView(position, null, lv);
    }

    private static String text(View v, int id) {
        return OrderFragmentTest.text(v, id);
    }

    @Test
    public void balanceAndMovementsRefreshAfterWithdrawal() throws Exception {
        String[] seller = OrderFragmentTest.newSeller();
        String id = OrderFragmentTest.order(seller[2], 2, "").get("id").getAsString();
        // 商家把一口价订单设为已完成（app 发的就是这个请求）：付清入账
        call("user/editOrder", "{\"id\":\"" + id + "\",\"status\":\"5\"}");
        MainActivity main = OrderFragmentTest.loginMain(seller);
        OrderFragmentTest.tab(main, 4, MineFragment.class);
        TestSupport.click(main, R.id.layout_irv_order_receive);
        OrderReceiptMoneyActivity receipts = TestSupport.next(OrderReceiptMoneyActivity.class);
        View decor = receipts.getWindow().getDecorView();
        waitUntil("movements", () -> text(decor, R.id.item_tv_balance).equals("200.00")
                && ((PullToRefreshListView) receipts.findViewById(R.id.layout_listview)).getRefreshableView().getAdapter().getCount() == 1);
        assertEquals("订单收入", text(row(receipts, 0), R.id.item_tv_title));
        assertEquals("+200.00", text(row(receipts, 0), R.id.item_tv_price));

        TestSupport.click(receipts, R.id.ntv_right);
        WithdrawBalanceActivity withdraw = TestSupport.next(WithdrawBalanceActivity.class);
        TestSupport.type(withdraw, R.id.layout_et_money, "50");
        TestSupport.click(withdraw, R.id.layout_tv_withdraw);
        waitUntil("withdraw dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.ag_confirm_ok) != null);
        Dialog done = ShadowDialog.getLatestDialog();
        done.findViewById(R.id.ag_confirm_ok).performClick();
        waitUntil("refresh", () -> text(decor, R.id.item_tv_balance).equals("150.00")
                && ((PullToRefreshListView) receipts.findViewById(R.id.layout_listview)).getRefreshableView().getAdapter().getCount() == 2);
        assertEquals("消费支出", text(row(receipts, 0), R.id.item_tv_title));
        assertEquals("-50.00", text(row(receipts, 0), R.id.item_tv_price));
    }
}
