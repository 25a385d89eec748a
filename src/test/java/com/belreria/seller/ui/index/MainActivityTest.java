package com.belreria.seller.ui.index;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.belreria.library.ui.usercenter.FeedbackActivity;
import com.belreria.library.ui.usercenter.SettingActivity;
import com.belreria.library.utils.helper.DataHelper;
import com.belreria.seller.R;
import com.belreria.seller.TestSupport;
import com.belreria.seller.ui.service.PublishServiceActivity;
import com.belreria.seller.ui.service.ServiceAppraiseManageActivity;
import com.belreria.seller.ui.service.ServicePersonManageActivity;
import com.belreria.seller.ui.service.ServicesManageActivity;
import com.belreria.seller.ui.usercenter.HelpGuideActivity;
import com.belreria.seller.ui.usercenter.LoginActivity;
import com.belreria.seller.ui.usercenter.order.OrderReceiptMoneyActivity;
import com.belreria.seller.ui.usercenter.store.MyStoreActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import cn.jpush.android.api.JPushInterface;

import static com.belreria.seller.ui.index.SellerFlow.started;
import static com.belreria.seller.ui.index.SellerFlow.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String[] TABS = {"HomeFragment", "OrderFragment", "StateManageFragment",
            "NoticeFragment", "MineFragment"};

    @Before
    public void setUp() throws Exception {
        SellerFlow.start();
    }

    private static void showTab(MainActivity main, int index) {
        tap(((ViewGroup) main.findViewById(R.id.layout_navigation_view)).getChildAt(index));
    }

    private static String saved(String id, String key) {
        try {
            return SellerFlow.data("business/getBusinessInfo", "user_id", id).getAsJsonObject().get(key).getAsString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void certifiedLoginOpensTabsSendsPushIdAndLeavesOnSecondBack() throws Exception {
        JsonObject user = SellerFlow.register();
        String id = user.get("id").getAsString();
        SellerFlow.certify(id, "1", "1");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildActivity(StartActivity.class, launch).setup();
        LoginActivity login = TestSupport.next(LoginActivity.class);
        TestSupport.type(login, R.id.layout_et_number, user.get("mobile").getAsString());
        TestSupport.type(login, R.id.layout_et_password, "123456");
        TestSupport.click(login, R.id.layout_tv_login);
        MainActivity main = TestSupport.next(MainActivity.class);

        FragmentManager fm = main.getSupportFragmentManager();
        Fragment home = fm.findFragmentByTag("HomeFragment");
        for (int i : new int[]{1, 2, 3, 4, 0}) {
            showTab(main, i);
            for (int j = 0; j < TABS.length; j++) {
                Fragment f = fm.findFragmentByTag(TABS[j]);
                assertEquals(TABS[j], j == i, f != null && f.isAdded() && !f.isHidden());
            }
        }
        assertSame(home, fm.findFragmentByTag("HomeFragment"));

        String pushId = JPushInterface.getRegistrationID(main);
        TestSupport.waitUntil("the push id", () -> {
            try {
                return pushId.equals(SellerFlow.data("user/getUserInfo", "id", id)
                        .getAsJsonObject().get("jpush_id").getAsString());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeShowsStoreHeadlineAndNoticesAndOpensShortcuts() throws Exception {
        SellerFlow.certifiedLogin();
        JsonArray notices = SellerFlow.data("common/getArticleList", "cate_id", "10").getAsJsonArray();
        String newest = notices.get(0).getAsJsonObject().get("title").getAsString();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("老王家政", ((TextView) main.findViewById(R.id.layout_tv_title)).getText().toString());
        TextView headline = main.findViewById(R.id.layout_tv_tooltip);
        TestSupport.waitUntil("the headline", () -> newest.equals(headline.getText().toString()));
        tap(headline);
        assertEquals(newest, SellerFlow.articleTitle());

        tap(main.findViewById(R.id.layout_img_advert));
        NoticeListActivity list = TestSupport.next(NoticeListActivity.class);
        ListView lv = ((PullToRefreshListView) list.findViewById(R.id.layout_listview)).getRefreshableView();
        TestSupport.waitUntil("the notices", () -> lv.getAdapter() != null && lv.getAdapter().getCount()
                - lv.getHeaderViewsCount() - lv.getFooterViewsCount() == notices.size());
        String last = notices.get(notices.size() - 1).getAsJsonObject().get("title").getAsString();
        SellerFlow.tapItem(lv, lv.getHeaderViewsCount() + notices.size() - 1);
        assertEquals(last, SellerFlow.articleTitle());

        int[] ids = {R.id.layout_send_service, R.id.layout_appraise_manage, R.id.layout_person_manage};
        Class<?>[] screens = {PublishServiceActivity.class, ServiceAppraiseManageActivity.class,
                ServicePersonManageActivity.class};
        for (int i = 0; i < ids.length; i++) {
            tap(main.findViewById(ids[i]));
            assertEquals(screens[i].getName(), started());
        }
    }

    @Test
    public void mineShowsSellerOpensRowsAndKeepsNewHeadImageAfterReload() throws Exception {
        String id = SellerFlow.certifiedLogin();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        showTab(main, 4);
        assertEquals("老王家政", ((TextView) main.findViewById(R.id.layout_tv_name)).getText().toString());
        assertEquals("02088886666", ((TextView) main.findViewById(R.id.layout_tv_number)).getText().toString());
        int[] rows = {R.id.layout_irv_help, R.id.layout_irv_feedback, R.id.layout_irv_service_manage,
                R.id.layout_irv_order_receive, R.id.layout_irv_mystore, R.id.layout_irv_setting};
        Class<?>[] screens = {HelpGuideActivity.class, FeedbackActivity.class, ServicesManageActivity.class,
                OrderReceiptMoneyActivity.class, MyStoreActivity.class, SettingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tap(main.findViewById(rows[i]));
            assertEquals(screens[i].getName(), started());
        }

        tap(main.findViewById(R.id.layout_img_head));
        SellerFlow.pickPicture(main);
        TestSupport.waitUntil("the saved head image", () -> !saved(id, "business_headimg_src").isEmpty());
        String url = saved(id, "business_headimg_src");
        TestSupport.waitUntil("the reload", () ->
                url.equals(DataHelper.getInstance().getBusinessInfoRes().getBusiness_headimg_src()));

        // Opened again after the reload, the Mine tab loads the new head image.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        showTab(again, 4);
        Object request = again.findViewById(R.id.layout_img_head).getTag();
        assertEquals(url, ReflectionHelpers.getField(request, "model"));
    }
}
