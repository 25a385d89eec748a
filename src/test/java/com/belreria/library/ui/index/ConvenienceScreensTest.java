package com.belreria.library.ui.index;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ag.controls.popupview.ActionItem;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.belreria.library.R;
import com.belreria.library.model.BMappRes;
import com.belreria.library.model.BMmobileRes;
import com.belreria.library.ui.WebViewActivity;
import com.belreria.seller.TestSupport;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import static com.belreria.seller.TestSupport.call;
import static com.belreria.seller.TestSupport.type;
import static com.belreria.seller.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 便民页面（生活百事通、便民电话、上传名片、便民须知）：按各自代码的方式用 Intent 打开，对着后台替身。 */
@RunWith(RobolectricTestRunner.class)
public class ConvenienceScreensTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    @Test
    public void appsListPagesAndOpenLink() throws Exception {
        ConvenienceAppsActivity a = open(ConvenienceAppsActivity.class);
        ListView list = list(a);
        JsonArray apps = call("common/getBmapp", "{}").getAsJsonArray("data");
        waitUntil("apps", () -> list.getAdapter().getCount() == apps.size());
        BMappRes first = (BMappRes) list.getAdapter().getItem(0);
        assertEquals(apps.get(0).getAsJsonObject().get("name").getAsString(), first.getName());
        View row = row(list, 0);
        assertEquals(first.getName(), ((TextView) row.findViewById(R.id.item_tv_title)).getText().toString());
        ImageView icon = row.findViewById(R.id.item_img);
        // 图片取到后 Glide 从占位图淡入：最后一层是取到的图
        waitUntil("icon " + first.getFile().getUrl(), () -> icon.getDrawable() instanceof TransitionDrawable
                && ((TransitionDrawable) icon.getDrawable()).getDrawable(1) instanceof GlideBitmapDrawable);
        // 上拉要第 2 页：没有更多，已有的不丢也不重复
        pullUp(a);
        waitUntil("page 2", () -> !refreshing(a));
        assertEquals(apps.size(), list.getAdapter().getCount());

        list.performItemClick(row, 0, 0);
        WebViewActivity web = TestSupport.next(WebViewActivity.class);
        assertEquals(first.getLink(), shadowOf((WebView) web.findViewById(R.id.layout_webView)).getLastLoadedUrl());
    }

    @Test
    public void phonesSearchPageFilterToggleAndDial() throws Exception {
        String tag = "黄页" + System.nanoTime();
        for (int i = 0; i < 21; i++) {
            add(tag + "-" + i, "1", "0571-" + i);
        }
        add(tag + "-急", "2", "0571-999");
        ConveniencePhonesActivity a = open(ConveniencePhonesActivity.class);
        ListView list = list(a);
        waitUntil("first page", () -> list.getAdapter().getCount() > 0);

        type(a, R.id.layout_et_search, tag);
        tap(a, R.id.layout_tv_search);
        waitUntil("search", () -> list.getAdapter().getCount() == 20 && name(list, 0).startsWith(tag));
        pullUp(a);
        waitUntil("page 2", () -> !refreshing(a) && list.getAdapter().getCount() == 22);

        tap(a, R.id.layout_type);
        pick(1, "医疗急救");
        assertEquals("医疗急救", ((TextView) a.findViewById(R.id.layout_tv_type)).getText().toString());
        waitUntil("filter", () -> list.getAdapter().getCount() == 1);
        assertEquals(tag + "-急", name(list, 0));

        assertEquals(View.GONE, row(list, 0).findViewById(R.id.item_tv_address).getVisibility());
        row(list, 0).findViewById(R.id.item_tv_title).performClick();
        TextView address = row(list, 0).findViewById(R.id.item_tv_address);
        assertEquals(View.VISIBLE, address.getVisibility());
        assertEquals("地址" + tag, address.getText().toString());
        row(list, 0).findViewById(R.id.item_tv_title).performClick();
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.item_tv_address).getVisibility());

        row(list, 0).findViewById(R.id.item_tv_tel).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertTrue(Intent.ACTION_DIAL.equals(dial.getAction()) || Intent.ACTION_CALL.equals(dial.getAction()));
        assertEquals("tel:0571-999", dial.getDataString());
        waitUntil("call counted", () -> phone(tag + "-急").has("call_count")
                && phone(tag + "-急").get("call_count").getAsInt() == 1);
    }

    @Test
    public void uploadPhoneChecksStoresAndDirectoryListsIt() throws Exception {
        String name = "开锁" + System.nanoTime();
        ConveniencePhonesActivity phones = open(ConveniencePhonesActivity.class);
        ListView list = list(phones);
        waitUntil("first page", () -> list.getAdapter().getCount() > 0);
        type(phones, R.id.layout_et_search, name);
        tap(phones, R.id.layout_tv_search);
        waitUntil("empty search", () -> list.getAdapter().getCount() == 0);

        tap(phones, R.id.layout_upload_phone);
        ShadowActivity.IntentForResult started = shadowOf(phones).getNextStartedActivityForResult();
        assertEquals(UploadPhoneActivity.class.getName(), started.intent.getComponent().getClassName());
        UploadPhoneActivity u = Robolectric.buildActivity(UploadPhoneActivity.class, started.intent).setup().get();
        saveExpecting(u, "请选择分类菜单");
        tap(u, R.id.layout_menu);
        pick(0, "生活服务");
        assertEquals("生活服务", ((TextView) u.findViewById(R.id.layout_tv_menu)).getText().toString());
        saveExpecting(u, "请输入名称");
        type(u, R.id.layout_et_name, name);
        saveExpecting(u, "请输入电话");
        type(u, R.id.layout_et_mobile, "0571-12345");
        saveExpecting(u, "请输入地址");
        type(u, R.id.layout_et_address, "幸福路1号");
        tap(u, R.id.layout_tv_save);
        waitUntil("saved", () -> "提交成功，感谢您的分享".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("幸福路1号", phone(name).get("address").getAsString());
        assertEquals("1", phone(name).get("cate_id").getAsString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(u.isFinishing());

        shadowOf(phones).receiveResult(started.intent, shadowOf(u).getResultCode(), shadowOf(u).getResultIntent());
        waitUntil("directory lists it", () -> list.getAdapter().getCount() == 1);
        assertEquals(name, name(list, 0));
    }

    @Test
    public void noticeShowsArticle126() throws Exception {
        ConvenienceAppNoticeActivity a = open(ConvenienceAppNoticeActivity.class);
        WebView web = a.findViewById(R.id.layout_webView);
        waitUntil("article", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String content = call("common/getArticleInfo", "{\"id\":\"126\"}").getAsJsonObject("data").get("content").getAsString();
        assertEquals(content, shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertEquals("text/html; charset=UTF-8", shadowOf(web).getLastLoadDataWithBaseURL().mimeType);
    }

    // ---------------------------------------------------------------- helpers

    private static <A extends Activity> A open(Class<A> cls) {
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    private static PullToRefreshListView pull(Activity a) {
        return a.findViewById(R.id.layout_listview);
    }

    private static ListView list(Activity a) {
        return pull(a).getRefreshableView();
    }

    /** 上拉加载：滚到底，手指向上拖过底部高度再松开 */
    private static void pullUp(Activity a) {
        PullToRefreshListView p = pull(a);
        p.getRefreshableView().setSelection(p.getRefreshableView().getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        int[][] moves = {{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, 0}, {MotionEvent.ACTION_UP, 0}};
        for (int[] m : moves) {
            p.dispatchTouchEvent(MotionEvent.obtain(t, t, m[0], 100, m[1], 0));
        }
        assertTrue("pull started", refreshing(a));
    }

    private static boolean refreshing(Activity a) {
        try {
            Field f = PullToRefreshBase.class.getDeclaredField("mRefreshing");
            f.setAccessible(true);
            return f.getBoolean(pull(a));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** 列表第 i 行此刻的样子（由列表的 adapter 生成） */
    private static View row(ListView list, int i) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.getAdapter().getView(i, null, list);
    }

    private static String name(ListView list, int i) {
        return ((BMmobileRes) list.getAdapter().getItem(i)).getName();
    }

    /** 点击经过防重复点击：先让时钟走过间隔 */
    private static void tap(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TestSupport.click(a, id);
    }

    private static void saveExpecting(Activity a, String toast) {
        tap(a, R.id.layout_tv_save);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** 等分类菜单弹出，点第 position 项 */
    private static void pick(int position, String title) {
        PopupWindow[] popup = new PopupWindow[1];
        waitUntil("popup", () -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && popup[0].isShowing());
        ListView menu = (ListView) popup[0].getContentView();
        assertEquals(title, ((ActionItem) menu.getAdapter().getItem(position)).mTitle.toString());
        menu.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void add(String name, String cate, String mobile) throws Exception {
        call("common/add_bmmobile", "{\"name\":\"" + name + "\",\"cate_id\":\"" + cate + "\",\"mobile\":\"" + mobile
                + "\",\"address\":\"地址" + name.substring(0, name.indexOf('-')) + "\"}");
    }

    private static JsonObject phone(String name) {
        try {
            return call("common/getBmmobile", "{\"name\":\"" + name + "\"}").getAsJsonArray("data").get(0).getAsJsonObject();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
