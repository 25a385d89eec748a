/*
 * End-to-end tests of the seller main screen. Each test first calls startServer and reads
 * server-side records through data(...). One test logs a certified seller in from launch and
 * checks tab switching, that the push registration id reaches the user record, and exit on the
 * second back press. The other tests store a login with storeLogin and build MainActivity
 * directly. They check the home headline and notice list, that every shortcut and Mine row opens
 * its screen, and that a newly picked head image is saved on the server and shown after a reload.
 */
package com.belreria.seller.ui.index;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.belreria.library.ui.usercenter.FeedbackActivity;
import com.belreria.library.ui.usercenter.SettingActivity;
import com.belreria.library.utils.helper.DataHelper;
import com.belreria.seller.R;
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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import cn.jpush.android.api.JPushInterface;

import static com.belreria.seller.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Fragment tags in tab index order 0 to 4; the visibility loop relies on TABS[j] being the
     * fragment of tab j.
     */
    private static final String[] TABS = {"HomeFragment", "OrderFragment", "StateManageFragment",
            "NoticeFragment", "MineFragment"};

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    /**
     * Reads one field of the seller's business info as a string, rethrowing checked exceptions
     * unchecked so it can be called inside waitUntil lambdas.
     */
    private static String saved(String id, String key) {
        try {
            return data("business/getBusinessInfo", "user_id", id).getAsJsonObject().get(key).getAsString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void certifiedLoginOpensTabsSendsPushIdAndLeavesOnSecondBack() throws Exception {
        JsonObject user = certifiedSeller();
        String id = str(user, "id");
        launch();
        login(next(LoginActivity.class), str(user, "mobile"), PASSWORD);
        MainActivity main = next(MainActivity.class);

        FragmentManager fm = main.getSupportFragmentManager();
        Fragment home = fm.findFragmentByTag("HomeFragment");
        // Visits tabs 1 to 4 and then returns to 0; after each switch only the selected tag's
        // fragment may be added and visible, and every other one must be absent or hidden.
        for (int i : new int[]{1, 2, 3, 4, 0}) {
            tab(main, i);
            for (int j = 0; j < TABS.length; j++) {
                Fragment f = fm.findFragmentByTag(TABS[j]);
                assertEquals(TABS[j], j == i, f != null && f.isAdded() && !f.isHidden());
            }
        }
        // Returning to tab 0 must reuse the same HomeFragment instance rather than create a new
        // one.
        assertSame(home, fm.findFragmentByTag("HomeFragment"));

        String pushId = JPushInterface.getRegistrationID(main);
        // Polls the server's user record until its jpush_id equals the registration id the device
        // reports.
        waitUntil("the push id", () -> {
            try {
                return pushId.equals(data("user/getUserInfo", "id", id)
                        .getAsJsonObject().get("jpush_id").getAsString());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });

        // The same back event is sent twice: the first press shows the toast and keeps the
        // activity open, and the second finishes it.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeShowsStoreHeadlineAndNoticesAndOpensShortcuts() throws Exception {
        storeLogin(certifiedSeller());
        // Server notices of cate_id 10; element 0 is expected to be the one shown as the headline.
        JsonArray notices = data("common/getArticleList", "cate_id", "10").getAsJsonArray();
        String newest = notices.get(0).getAsJsonObject().get("title").getAsString();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("老王家政", text(main, R.id.layout_tv_title));
        TextView headline = main.findViewById(R.id.layout_tv_tooltip);
        waitUntil("the headline", () -> newest.equals(headline.getText().toString()));
        tap(headline);
        assertEquals(newest, openedArticle().title);

        tap(main, R.id.layout_img_advert);
        NoticeListActivity list = next(NoticeListActivity.class);
        PullToRefreshListView pull = list.findViewById(R.id.layout_listview);
        ListView lv = pull.getRefreshableView();
        // The adapter count includes list headers and footers, so they are subtracted before
        // comparing with the server's notice count.
        waitUntil("the notices", () -> lv.getAdapter() != null && lv.getAdapter().getCount()
                - lv.getHeaderViewsCount() - lv.getFooterViewsCount() == notices.size());
        // Pulling up requests page 2, which must add nothing, so the count stays equal to the
        // server total.
        pullUp(pull);
        waitUntil("page 2", () -> !refreshing(pull));
        assertEquals("page 2 adds no notice twice", notices.size(),
                lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount());
        String last = notices.get(notices.size() - 1).getAsJsonObject().get("title").getAsString();
        // Item positions are offset by the header views, so the last notice sits at headers + size
        // - 1.
        tapItem(lv, lv.getHeaderViewsCount() + notices.size() - 1);
        assertEquals(last, openedArticle().title);

        // ids and screens are parallel arrays; tapping ids[i] must start screens[i].
        int[] ids = {R.id.layout_send_service, R.id.layout_appraise_manage, R.id.layout_person_manage};
        Class<?>[] screens = {PublishServiceActivity.class, ServiceAppraiseManageActivity.class,
                ServicePersonManageActivity.class};
        for (int i = 0; i < ids.length; i++) {
            tap(main.findViewById(ids[i]));
            started(screens[i]);
        }
    }

    @Test
    public void mineShowsSellerOpensRowsAndKeepsNewHeadImageAfterReload() throws Exception {
        // storeLogin returns the seller id, which saved(...) needs later to read the server
        // record.
        String id = storeLogin(certifiedSeller());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, 4);
        assertEquals("老王家政", text(main, R.id.layout_tv_name));
        assertEquals("02088886666", text(main, R.id.layout_tv_number));
        int[] rows = {R.id.layout_irv_help, R.id.layout_irv_feedback, R.id.layout_irv_service_manage,
                R.id.layout_irv_order_receive, R.id.layout_irv_mystore, R.id.layout_irv_setting};
        Class<?>[] screens = {HelpGuideActivity.class, FeedbackActivity.class, ServicesManageActivity.class,
                OrderReceiptMoneyActivity.class, MyStoreActivity.class, SettingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tap(main.findViewById(rows[i]));
            started(screens[i]);
        }

        // Tapping the head opens picture picking. The test waits first until the server stores a
        // non-empty head image source, then until DataHelper's cached business info holds the same
        // URL.
        tap(main, R.id.layout_img_head);
        pickPictures(main, 1);
        waitUntil("the saved head image", () -> !saved(id, "business_headimg_src").isEmpty());
        String url = saved(id, "business_headimg_src");
        waitUntil("the reload", () ->
                url.equals(DataHelper.getInstance().getBusinessInfoRes().getBusiness_headimg_src()));

        // Opened again after the reload, the Mine tab loads the new head image.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(again, 4);
        // The head ImageView's tag holds an image request object, and its model field, read
        // reflectively, must be the saved URL.
        Object request = again.findViewById(R.id.layout_img_head).getTag();
        assertEquals(url, ReflectionHelpers.getField(request, "model"));
    }
}
