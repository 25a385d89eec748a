package com.belreria.seller.ui.index.fragment;

import android.content.Intent;
import android.widget.ListView;

import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.belreria.library.model.common.WebViewParams;
import com.belreria.library.ui.WebViewActivity;
import com.belreria.seller.R;
import com.belreria.seller.TestSupport;
import com.belreria.seller.ui.index.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static com.belreria.seller.TestSupport.call;
import static com.belreria.seller.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoticeFragmentTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    private static WebViewParams opened() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), i.getComponent().getClassName());
        return i.getBundleExtra("Key_Bundle").getParcelable("Key_Object");
    }

    @Test
    public void noticesLoadPageOpenAndSwipeDelete() throws Exception {
        String[] seller = OrderFragmentTest.newSeller();
        call("operator/push", "{\"user_id\":\"" + seller[0] + "\",\"title\":\"\",\"content\":\"平台维护通知\"}");
        for (int i = 1; i <= 20; i++) {
            call("operator/push", "{\"user_id\":\"" + seller[0] + "\",\"title\":\"新订单\",\"content\":\"第" + i + "条\"}");
        }
        MainActivity main = OrderFragmentTest.loginMain(seller);
        NoticeFragment notices = OrderFragmentTest.tab(main, 3, NoticeFragment.class);
        PullToRefreshSwipeListView pull = notices.getView().findViewById(R.id.layout_listview);
        SwipeMenuListView list = pull.getRefreshableView();
        // 20 条一页，还有一条页脚提示
        waitUntil("page 1", () -> list.getCount() == 21);
        assertEquals("第20条", OrderFragmentTest.text(list.getAdapter().getView(0, null, list), R.id.item_tv_title));
        assertTrue(OrderFragmentTest.text(list.getAdapter().getView(0, null, list), R.id.item_tv_date).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        OrderFragmentTest.pullUp(pull);
        waitUntil("page 2", () -> list.getCount() == 22);

        list.performItemClick(null, 0, 0);
        assertEquals("新订单", opened().title);
        list.performItemClick(null, 20, 0);
        WebViewParams untitled = opened();
        assertEquals("系统通知", untitled.title);
        assertEquals("平台维护通知", untitled.html);

        Field f = SwipeMenuListView.class.getDeclaredField("mOnMenuItemClickListener");
        f.setAccessible(true);
        ((SwipeMenuListView.OnMenuItemClickListener) f.get(list)).onMenuItemClick(0, null, 0);
        waitUntil("deleted", () -> list.getCount() == 21);
        assertEquals("第19条", OrderFragmentTest.text(list.getAdapter().getView(0, null, list), R.id.item_tv_title));
        assertEquals(20, call("user/getPushMsg", "{\"user_id\":\"" + seller[0] + "\"}").getAsJsonArray("data").size());
    }
}
