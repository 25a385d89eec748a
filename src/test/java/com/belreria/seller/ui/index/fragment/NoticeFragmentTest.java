/*
 * Seeds a certified seller with 21 push messages: one with an empty title, then twenty titled 新订单
 * numbered 第1条 to 第20条. It opens the notice tab and checks paging, opening and swipe deletion. The
 * first page holds the twenty newest plus a footer row, and pulling up adds the remaining one. An
 * empty title opens as 系统通知 with the content as html. Deleting through the swipe menu removes the
 * top row both in the list and on the server.
 */
package com.belreria.seller.ui.index.fragment;

import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.belreria.library.model.common.WebViewParams;
import com.belreria.seller.R;
import com.belreria.seller.ui.index.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static com.belreria.seller.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NoticeFragmentTest {

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    @Test
    public void noticesLoadPageOpenAndSwipeDelete() throws Exception {
        JsonObject user = certifiedSeller();
        String seller = str(user, "id");
        // Pushed first, the untitled message is the oldest, so it ends up last, at position 20,
        // after page 2 loads.
        data("operator/push", "user_id", seller, "title", "", "content", "平台维护通知");
        for (int i = 1; i <= 20; i++) {
            data("operator/push", "user_id", seller, "title", "新订单", "content", "第" + i + "条");
        }
        storeLogin(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NoticeFragment notices = tab(main, 3, NoticeFragment.class);
        PullToRefreshSwipeListView pull = notices.getView().findViewById(R.id.layout_listview);
        SwipeMenuListView list = pull.getRefreshableView();
        // 20 条一页，还有一条页脚提示
        waitUntil("page 1", () -> list.getCount() == 21);
        // The newest message comes first, so 第20条 is at position 0.
        assertEquals("第20条", text(list.getAdapter().getView(0, null, list), R.id.item_tv_title));
        // Dates are expected in the form yyyy-MM-dd HH:mm.
        assertTrue(text(list.getAdapter().getView(0, null, list), R.id.item_tv_date).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        pullUp(pull);
        // 22 rows are all 21 messages plus the footer.
        waitUntil("page 2", () -> list.getCount() == 22);

        list.performItemClick(null, 0, 0);
        assertEquals("新订单", openedArticle().title);
        list.performItemClick(null, 20, 0);
        WebViewParams untitled = openedArticle();
        assertEquals("系统通知", untitled.title);
        assertEquals("平台维护通知", untitled.html);

        // The menu listener is a private field of SwipeMenuListView, so it is read reflectively
        // and invoked with position 0 to run the first row's menu action.
        Field f = SwipeMenuListView.class.getDeclaredField("mOnMenuItemClickListener");
        f.setAccessible(true);
        ((SwipeMenuListView.OnMenuItemClickListener) f.get(list)).onMenuItemClick(0, null, 0);
        // 21 rows are the 20 remaining messages plus the footer; 第19条 moves to the top, and the
        // server keeps 20 messages.
        waitUntil("deleted", () -> list.getCount() == 21);
        assertEquals("第19条", text(list.getAdapter().getView(0, null, list), R.id.item_tv_title));
        assertEquals(20, data("user/getPushMsg", "user_id", seller).getAsJsonArray().size());
    }
}
