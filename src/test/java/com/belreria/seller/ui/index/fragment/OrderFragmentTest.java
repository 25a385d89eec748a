package com.belreria.seller.ui.index.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.belreria.library.model.business.BusinessInfoRes;
import com.belreria.library.model.usercenter.UserInfoRes;
import com.belreria.library.model.usercenter.UserLoginReq;
import com.belreria.library.utils.helper.DataHelper;
import com.belreria.seller.R;
import com.belreria.seller.TestSupport;
import com.belreria.seller.ui.index.MainActivity;
import com.belreria.seller.ui.index.StartActivity;
import com.belreria.seller.ui.usercenter.LoginActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static com.belreria.seller.TestSupport.call;
import static com.belreria.seller.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest {

    /** 认证通过的商家：[user_id, mobile, 一口价服务 id, 定金服务 id] */
    private String[] seller;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        seller = newSeller();
    }

    // ---------------------------------------------------------------- 共用（其他订单、通知测试也用）

    public static String[] newSeller() throws Exception {
        String mobile = "13" + String.valueOf(System.nanoTime()).substring(4, 13);
        String code = call("common/getSmsCode", "{\"mobile\":\"" + mobile + "\"}").getAsJsonObject("data").get("code").getAsString();
        String id = call("user/register", "{\"mobile\":\"" + mobile + "\",\"smscode\":\"" + code
                + "\",\"password\":\"123456\",\"role_id\":\"2\"}").getAsJsonObject("data").get("id").getAsString();
        call("business/businessAuth", "{\"user_id\":\"" + id + "\",\"name\":\"好帮手家政\",\"mobile\":\"" + mobile + "\",\"server_cate_id\":\"1\"}");
        call("operator/reviewBusiness", "{\"user_id\":\"" + id + "\",\"pass\":\"1\"}");
        call("business/add_server_person", "{\"user_id\":\"" + id + "\",\"name\":\"李师傅\"}");
        String person = call("business/get_server_person_list", "{\"user_id\":\"" + id + "\"}")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        call("business/add_server", "{\"business_id\":\"" + id + "\",\"title\":\"日常保洁\",\"charge_type\":\"1\",\"charge_price\":\"100\",\"img_id\":\"9001\",\"person_id\":\"" + person + "\"}");
        call("business/add_server", "{\"business_id\":\"" + id + "\",\"title\":\"空调清洗\",\"charge_type\":\"2\",\"charge_price\":\"300\",\"deposit_price\":\"50\",\"img_id\":\"9002\",\"person_id\":\"" + person + "\"}");
        // 列表最新在前
        JsonObject deposit = call("business/get_server_list", "{\"business_id\":\"" + id + "\"}").getAsJsonArray("data").get(0).getAsJsonObject();
        JsonObject fixed = call("business/get_server_list", "{\"business_id\":\"" + id + "\"}").getAsJsonArray("data").get(1).getAsJsonObject();
        return new String[]{id, mobile, fixed.get("id").getAsString(), deposit.get("id").getAsString()};
    }

    /** 顾客下单，返回订单 */
    public static JsonObject order(String serverId, int num, String remark) throws Exception {
        return call("customer/placeOrder", "{\"server_id\":\"" + serverId + "\",\"num\":\"" + num + "\",\"user_contact\":\"张三\","
                + "\"user_mobile\":\"13800000000\",\"address\":\"幸福路1号\",\"remark\":\"" + remark + "\",\"server_time\":\"1500000000\"}")
                .getAsJsonObject("data");
    }

    /** 像登录页那样存下登录，再打开主页 */
    public static MainActivity loginMain(String[] seller) throws Exception {
        JsonObject user = call("user/userLogin", "{\"mobile\":\"" + seller[1] + "\",\"password\":\"123456\"}").getAsJsonObject("data");
        UserLoginReq req = new UserLoginReq();
        req.setMobile(seller[1]);
        req.setPassword("123456");
        DataHelper.getInstance().setLoginReq(req);
        DataHelper.getInstance().setToken(seller[0]);
        DataHelper.getInstance().setUserInfoRes(new Gson().fromJson(user, UserInfoRes.class));
        DataHelper.getInstance().setBusinessInfoRes(new Gson().fromJson(call("business/getBusinessInfo",
                "{\"user_id\":\"" + seller[0] + "\"}").get("data"), BusinessInfoRes.class));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** 点底部导航第 index 项，返回显示出的那类页面 */
    public static <F extends Fragment> F tab(AppCompatActivity main, int index, Class<F> cls) {
        ((android.view.ViewGroup) main.findViewById(R.id.layout_navigation_view)).getChildAt(index).performClick();
        waitUntil(cls.getSimpleName(), () -> find(main.getSupportFragmentManager().getFragments(), cls) != null);
        return find(main.getSupportFragmentManager().getFragments(), cls);
    }

    private static <F> F find(List<Fragment> list, Class<F> cls) {
        for (Fragment f : list) {
            if (cls.isInstance(f) && f.isVisible()) {
                return cls.cast(f);
            }
        }
        return null;
    }

    /** 像手指上拉到底那样请求下一页 */
    @SuppressWarnings("unchecked")
    public static void pullUp(PullToRefreshBase<?> view) throws Exception {
        Field f = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener");
        f.setAccessible(true);
        ((PullToRefreshBase.OnRefreshListener2) f.get(view)).onPullUpToRefresh(view);
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    // ---------------------------------------------------------------- 订单页

    private static ListView list(OrderListFragment f) {
        return ((PullToRefreshListView) f.getView().findViewById(R.id.layout_listview)).getRefreshableView();
    }

    private static View row(OrderListFragment f, int position) {
        ListView lv = list(f);
        return lv.getAdapter().getView(position, null, lv);
    }

    private static void confirm(String title) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(title, text(d.getWindow().getDecorView(), R.id.ag_confirm_title));
        d.findViewById(R.id.ag_confirm_ok).performClick();
    }

    private static List<OrderListFragment> pages(OrderFragment orders) {
        List<OrderListFragment> list = new ArrayList<>();
        for (Fragment f : orders.getChildFragmentManager().getFragments()) {
            list.add((OrderListFragment) f);
        }
        return list;
    }

    @Test
    public void ordersTabFromStartSetsStatesThroughDialogs() throws Exception {
        String fixedNo = order(seller[2], 2, "").get("order_number").getAsString();
        order(seller[3], 1, "");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildActivity(StartActivity.class, launch).setup();
        LoginActivity login = TestSupport.next(LoginActivity.class);
        TestSupport.type(login, R.id.layout_et_number, seller[1]);
        TestSupport.type(login, R.id.layout_et_password, "123456");
        TestSupport.click(login, R.id.layout_tv_login);
        MainActivity main = TestSupport.next(MainActivity.class);
        OrderFragment orders = tab(main, 1, OrderFragment.class);

        TabLayout tabs = main.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("待评价", tabs.getTabAt(1).getText().toString());
        assertEquals("退款", tabs.getTabAt(2).getText().toString());
        OrderListFragment all = pages(orders).get(0);
        waitUntil("orders", () -> list(all).getAdapter().getCount() == 2);
        View deposit = row(all, 0);
        assertTrue(text(deposit, R.id.item_tv_type).endsWith("（预定）"));
        assertEquals("已付定金", text(deposit, R.id.item_tv_pay_state));
        View fixed = row(all, 1);
        assertEquals(fixedNo + "（直接下单）", text(fixed, R.id.item_tv_type));
        assertEquals("日常保洁", text(fixed, R.id.item_tv_title));
        assertEquals("x2", text(fixed, R.id.item_tv_count));
        assertEquals("已付款", text(fixed, R.id.item_tv_pay_state));
        assertEquals("待服务", text(fixed, R.id.item_tv_service));
        assertEquals(main.getResources().getColor(R.color.color_order_wait),
                ((TextView) fixed.findViewById(R.id.item_tv_service)).getCurrentTextColor());

        fixed.findViewById(R.id.item_button_y).performClick();
        confirm("确定将此订单设为-服务中？");
        waitUntil("serving", () -> text(row(all, 1), R.id.item_tv_service).equals("服务中"));
        assertEquals("设为-已服务", text(row(all, 1), R.id.item_button_y));
        row(all, 1).findViewById(R.id.item_button_y).performClick();
        confirm("确定将此订单设为-已完成？");
        // 一口价付清：待评价，进商家余额
        waitUntil("to be reviewed", () -> text(row(all, 1), R.id.item_tv_service).equals("待评价"));
        assertEquals(View.GONE, row(all, 1).findViewById(R.id.item_buttons).getVisibility());
        assertEquals("200.00", call("user/getUserInfo", "{\"id\":\"" + seller[0] + "\"}").getAsJsonObject("data").get("balance").getAsString());
        OrderListFragment review = pages(orders).get(1);
        ((android.support.v4.view.ViewPager) main.findViewById(R.id.pager)).setCurrentItem(1);
        waitUntil("review tab", () -> list(review).getAdapter().getCount() == 1);

        row(all, 0).findViewById(R.id.item_button_y).performClick();
        confirm("确定将此订单设为-服务中？");
        waitUntil("serving", () -> text(row(all, 0), R.id.item_tv_service).equals("服务中"));
        row(all, 0).findViewById(R.id.item_button_y).performClick();
        confirm("将该服务设为-已服务，并提醒用户支付尾款？");
        waitUntil("wait pay end", () -> text(row(all, 0), R.id.item_tv_service).equals("待付尾款"));
    }

    @Test
    public void listPagesAndRefundsAreAgreedOrRefusedWithReason() throws Exception {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < 22; i++) {
            ids.add(order(seller[2], 1, "").get("id").getAsString());
        }
        call("customer/requestRefund", "{\"id\":\"" + ids.get(0) + "\",\"refund_reason\":\"临时有事\"}");
        call("customer/requestRefund", "{\"id\":\"" + ids.get(1) + "\",\"refund_reason\":\"不需要了\"}");
        MainActivity main = loginMain(seller);
        OrderFragment orders = tab(main, 1, OrderFragment.class);
        OrderListFragment all = pages(orders).get(0);
        waitUntil("page 1", () -> list(all).getAdapter().getCount() == 20);
        pullUp(all.getView().findViewById(R.id.layout_listview));
        waitUntil("page 2", () -> list(all).getAdapter().getCount() == 22);

        OrderListFragment refunds = pages(orders).get(2);
        ((android.support.v4.view.ViewPager) main.findViewById(R.id.pager)).setCurrentItem(2);
        waitUntil("refund tab", () -> list(refunds).getAdapter().getCount() == 2);
        View refund = row(refunds, 1);
        assertEquals("退款中", text(refund, R.id.item_tv_service));
        assertEquals(View.VISIBLE, refund.findViewById(R.id.item_order_buttons_refund).getVisibility());
        assertEquals(View.GONE, refund.findViewById(R.id.item_order_buttons).getVisibility());
        refund.findViewById(R.id.item_tv_agree).performClick();
        // 同意：已退款，离开退款页签
        waitUntil("refunded", () -> list(refunds).getAdapter().getCount() == 1);
        JsonObject agreed = call("user/getOrderInfo", "{\"id\":\"" + ids.get(0) + "\"}").getAsJsonObject("data");
        assertEquals(7, agreed.get("status").getAsInt());
        assertEquals(1, agreed.get("refund_status").getAsInt());

        row(refunds, 0).findViewById(R.id.item_tv_not_agree).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        assertNotNull(edit);
        assertEquals("填写拒绝退款理由", text(edit.getWindow().getDecorView(), R.id.ag_edit_title));
        String reason = new String(new char[60]).replace('\0', '久');
        ((TextView) edit.findViewById(R.id.ag_edit_content)).setText(reason);
        edit.findViewById(R.id.ag_edit_ok).performClick();
        waitUntil("refused", () -> text(row(refunds, 0), R.id.item_tv_service).equals("退款失败"));
        assertEquals(View.GONE, row(refunds, 0).findViewById(R.id.item_order_buttons_refund).getVisibility());
        assertEquals(reason.substring(0, 50), call("user/getOrderInfo", "{\"id\":\"" + ids.get(1) + "\"}")
                .getAsJsonObject("data").get("refund_msg").getAsString());
    }
}
