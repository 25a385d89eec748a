package com.belreria.library.ui.usercenter;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.belreria.library.R;
import com.belreria.library.model.usercenter.ConsumptionDetailRes;
import com.belreria.library.utils.helper.DataHelper;
import com.belreria.seller.TestSupport;
import com.belreria.seller.ui.usercenter.order.OrderReceiptMoneyActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Withdrawal from the title of the receipt list, and the Alipay account it pays to. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawBalanceActivityTest {

    private Seller seller;
    private OrderReceiptMoneyActivity receipts;
    private WithdrawBalanceActivity withdraw;

    @Before
    public void setUp() throws Exception {
        seller = new Seller();
        // A customer orders a 100.00 service, the seller serves it, the customer pays the rest.
        TestSupport.call("business/add_server", "{\"business_id\":\"" + seller.id
                + "\",\"title\":\"保洁\",\"charge_type\":\"1\",\"charge_price\":\"100\"}");
        String serverId = TestSupport.call("business/get_server_list", "{\"business_id\":\"" + seller.id + "\"}")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        JsonObject order = TestSupport.call("customer/placeOrder", "{\"server_id\":\"" + serverId
                + "\",\"user_contact\":\"王\",\"user_mobile\":\"13800000000\",\"address\":\"一号\"}").getAsJsonObject("data");
        TestSupport.call("user/editOrder", "{\"id\":\"" + order.get("id").getAsString() + "\",\"status\":\"3\"}");
        TestSupport.call("customer/payOrder", "{\"id\":\"" + order.get("id").getAsString() + "\"}");

        receipts = seller.openFromMine(com.belreria.seller.R.id.layout_irv_order_receive, OrderReceiptMoneyActivity.class);
        TextView balance = receipts.findViewById(com.belreria.seller.R.id.item_tv_balance);
        TestSupport.waitUntil("the balance", () -> "100.00".equals(balance.getText().toString()));
        Seller.tap(receipts, R.id.ntv_right);
        withdraw = TestSupport.next(WithdrawBalanceActivity.class);
    }

    @Test
    public void withdrawalLowersTheBalanceAndShowsInTheReceipts() {
        assertEquals("可用余额：100.00", ((TextView) withdraw.findViewById(R.id.layout_tv_can_withdraw_money)).getText().toString());
        Seller.tap(withdraw, R.id.layout_tv_all_withdraw);
        assertEquals("100.00", ((TextView) withdraw.findViewById(R.id.layout_et_money)).getText().toString());
        TestSupport.type(withdraw, R.id.layout_et_money, "");
        Seller.tap(withdraw, R.id.layout_tv_withdraw);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());

        TestSupport.type(withdraw, R.id.layout_et_money, "30");
        Seller.tap(withdraw, R.id.layout_tv_withdraw);
        TestSupport.waitUntil("the confirm dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.ag_confirm_ok) != null;
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.ag_confirm_ok).performClick();
        assertTrue(withdraw.isFinishing());
        TextView balance = receipts.findViewById(com.belreria.seller.R.id.item_tv_balance);
        TestSupport.waitUntil("the lowered balance", () -> "70.00".equals(balance.getText().toString()));
        ListView list = ((PullToRefreshListView) receipts.findViewById(R.id.layout_listview)).getRefreshableView();
        TestSupport.waitUntil("the withdrawal row", () -> list.getAdapter() != null
                && list.getAdapter().getCount() > list.getHeaderViewsCount()
                && "30.00".equals(((ConsumptionDetailRes) list.getAdapter().getItem(list.getHeaderViewsCount())).getMoney()));
    }

    @Test
    public void alipayBindsAndUnbinds() throws Exception {
        NormalTextImageRightView account = withdraw.findViewById(R.id.layout_irv_alipay);
        assertEquals("绑定支付宝", account.getRightValue());
        Seller.tap(withdraw, R.id.layout_irv_alipay);
        BindAlipayActivity bind = TestSupport.next(BindAlipayActivity.class);
        assertFalse(bind.findViewById(R.id.layout_tv_withdraw).isEnabled());
        TestSupport.type(bind, R.id.layout_et_name, "张三");
        assertFalse(bind.findViewById(R.id.layout_tv_withdraw).isEnabled());
        TestSupport.type(bind, R.id.layout_et_number, "zs@example.com");
        assertTrue(bind.findViewById(R.id.layout_tv_withdraw).isEnabled());
        Seller.tap(bind, R.id.layout_tv_withdraw);
        TestSupport.waitUntil("the account to be bound", bind::isFinishing);
        assertEquals("zs@example.com", DataHelper.getInstance().getUserInfoRes().getAlipay_account());
        assertEquals("zs@example.com", account.getRightValue());

        BindAlipayActivity unbind = Robolectric.buildActivity(BindAlipayActivity.class).setup().get();
        assertEquals("张三", ((TextView) unbind.findViewById(R.id.layout_et_name)).getText().toString());
        assertFalse(unbind.findViewById(R.id.layout_et_number).isEnabled());
        Seller.tap(unbind, R.id.layout_tv_withdraw);
        TestSupport.waitUntil("the account to be unbound", unbind::isFinishing);
        assertEquals("", TestSupport.call("user/getUserInfo", "{\"id\":\"" + seller.id + "\"}")
                .getAsJsonObject("data").get("alipay_account").getAsString());
        assertEquals("绑定支付宝", account.getRightValue());
    }
}
