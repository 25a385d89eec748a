/*
 * Robolectric tests of the seller's service management screen, whose pager holds all, pending and
 * online pages. The first test seeds 21 services and pages through them. On the newest row it then
 * takes the service online, recommends and unrecommends it, and puts it on promotion through
 * ServiceSalesActivity before cancelling that. It deletes another row and finally edits the newest
 * service. The second test recreates the screen while the promotion screen is open and delivers
 * its result to the new instance, checking that the promotion still reaches the server.
 */
package com.belreria.seller.ui.service;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.belreria.library.model.business.BusinessServerRes;
import com.belreria.seller.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import static com.belreria.seller.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServicesManageActivityTest {

    @Test
    public void tabsByStatusWithPagingRowActionsAndEdit() throws Exception {
        startServer();
        String seller = storeLogin(certifiedSeller());
        String person = addPerson(seller, "赵师傅", "1");
        // 21 services are one more than a page, so the first load shows 20 and the pull-up adds 1.
        for (int i = 0; i < 21; i++) {
            addService(seller, "服务" + i, person, 1, 80, 0);
        }
        ServicesManageActivity a = Robolectric.buildActivity(ServicesManageActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.pager);
        View all = pagerTab(pager, 0), pending = pagerTab(pager, 1), online = pagerTab(pager, 2);
        waitUntil("first page", () -> rows(all).getCount() == 20);
        PullToRefreshBase<?> pull = all.findViewById(R.id.layout_listview);
        pullUp(pull);
        waitUntil("second page", () -> rows(all).getCount() == 21);

        // 上线：三个标签页都刷新
        BusinessServerRes newest = item(all, 0);
        // Before the first click the action reads 上线; afterwards the status is 1 and it reads 下线.
        assertEquals("上线", text(row(all, 0), R.id.item_tv_online));
        row(all, 0).findViewById(R.id.item_tv_online).performClick();
        waitUntil("online", () -> item(all, 0).getStatus() == 1);
        assertEquals("下线", text(row(all, 0), R.id.item_tv_online));
        // Once online, the row hides its delete action.
        assertEquals(View.GONE, row(all, 0).findViewById(R.id.item_tv_del).getVisibility());
        pager.setCurrentItem(2);
        // Only the newest service is online; the pending page keeps the other 20, none of them the
        // newest.
        waitUntil("online tab", () -> rows(online).getCount() == 1 && item(online, 0).getId() == newest.getId());
        pager.setCurrentItem(1);
        waitUntil("pending tab", () -> rows(pending).getCount() == 20 && item(pending, 0).getId() != newest.getId());

        // 推荐，再取消（带确认框）
        row(all, 0).findViewById(R.id.item_tv_recommend).performClick();
        // Recommending needs no confirmation, but cancelling it does.
        waitUntil("recommended", () -> "1".equals(item(all, 0).getIs_recommend()));
        row(all, 0).findViewById(R.id.item_tv_recommend).performClick();
        assertEquals("您确定要取消该推荐吗？", confirm());
        waitUntil("not recommended", () -> "0".equals(item(all, 0).getIs_recommend()));

        // 降价促销：空价格不收；原价 80 记为市场价；再取消
        row(all, 0).findViewById(R.id.item_tv_sale).performClick();
        ServiceSalesActivity sales = next(ServiceSalesActivity.class);
        // The promotion screen shows the current price, the 80 given to addService.
        assertEquals("80元", text(sales, R.id.layout_tv_price));
        // An empty price is rejected before anything is returned.
        tapExpectingToast(sales, R.id.layout_tv_publish, "请输入价格");
        type(sales, R.id.layout_et_price, "60");
        tap(sales, R.id.layout_tv_publish);
        returnResult(a, sales);
        waitUntil("promotion", () -> "1".equals(item(all, 0).getIs_promotion()));
        // After the promotion the charge price is 60 and the old 80 is kept as market_price.
        assertEquals("60|80", item(all, 0).getCharge_price() + "|" + item(all, 0).getMarket_price());
        row(all, 0).findViewById(R.id.item_tv_sale).performClick();
        assertEquals("您确定要取消该降价促销吗？", confirm());
        waitUntil("promotion off", () -> "0".equals(item(all, 0).getIs_promotion()));

        // 删除待上线的一条
        BusinessServerRes second = item(all, 1);
        // Row 1 is still pending, so its delete action is available.
        row(all, 1).findViewById(R.id.item_tv_del).performClick();
        assertEquals("确定要删除此服务？", confirm());
        // 21 minus the deleted one leaves 20, both on the list and on the server.
        waitUntil("deleted", () -> rows(all).getCount() == 20 && item(all, 1).getId() != second.getId());
        assertEquals(20, services(seller).size());

        // 点行编辑：各项预填，改标题保存
        list(all).performItemClick(row(all, 0), list(all).getHeaderViewsCount(), 0);
        // Opened by clicking the first data row, which sits after the list's headers, so its
        // position is the header count.
        PublishServiceActivity edit = next(PublishServiceActivity.class);
        // 服务20 is the title of the last service added in the loop, which is the newest.
        assertEquals("编辑服务|服务20|旧介绍|2", String.join("|", text(edit, R.id.ntv_title),
                text(edit, R.id.layout_et_title), text(edit, R.id.layout_et_msg),
                "" + ((GridView) edit.findViewById(R.id.layout_photoGridView)).getAdapter().getCount()));
        // The price shows 60, the charge price left after the promotion was cancelled.
        assertEquals("日常保洁|￥60|已选择|爽约包赔", String.join("|", value(edit, R.id.layout_irv_service_type),
                value(edit, R.id.layout_irv_server_receive), value(edit, R.id.layout_irv_service_persons),
                value(edit, R.id.layout_irv_service_bz)));
        type(edit, R.id.layout_et_title, "新标题");
        tap(edit, R.id.layout_tv_submit);
        waitUntil("saved", () -> "新标题".equals(item(all, 0).getTitle()));
        JsonObject s = services(seller).get(0).getAsJsonObject();
        // Saving the edit keeps charge_price 60 and is_refund 0, and img_id still holds the stored
        // picture id.
        assertEquals("1|60|0|9001", String.join("|", str(s, "charge_type"), str(s, "charge_price"),
                str(s, "is_refund"), str(s, "img_id")));
    }

    @Test
    public void promotionPriceIsSavedWhenTheScreenWasRecreatedMeanwhile() throws Exception {
        startServer();
        String seller = storeLogin(certifiedSeller());
        addService(seller, "服务", addPerson(seller, "赵师傅", "1"), 1, 80, 0);
        ActivityController<ServicesManageActivity> c = Robolectric.buildActivity(ServicesManageActivity.class).setup();
        View all = pagerTab(c.get().findViewById(R.id.pager), 0);
        waitUntil("the service", () -> rows(all).getCount() == 1);
        row(all, 0).findViewById(R.id.item_tv_sale).performClick();
        // The request code of the open promotion screen is kept because its result is delivered
        // after the activity has been recreated.
        int request = shadowOf(c.get()).getNextStartedActivityForResult().requestCode;
        // Recreation replaces the activity that started the promotion screen; from here c.get()
        // returns the new instance.
        c.recreate();
        // onActivityResult is invoked by reflection on the new instance with result code 300 and
        // the new price under Key_Params.
        ReflectionHelpers.callInstanceMethod(c.get(), "onActivityResult", ClassParameter.from(int.class, request),
                ClassParameter.from(int.class, 300), ClassParameter.from(Intent.class, new Intent().putExtra("Key_Params", "60")));
        waitUntil("the promotion", () -> {
            try {
                JsonObject s = services(seller).get(0).getAsJsonObject();
                // market_price is checked for presence first, so the condition stays false until
                // the server has written it; then promotion, price and market price must read 1,
                // 60 and 80.
                return s.has("market_price") && "1|60|80".equals(str(s, "is_promotion") + "|" + str(s, "charge_price") + "|" + str(s, "market_price"));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /**
     * Adapter item at position i on one pager page.
     */
    private static BusinessServerRes item(View tab, int i) {
        return (BusinessServerRes) rows(tab).getItem(i);
    }
}
