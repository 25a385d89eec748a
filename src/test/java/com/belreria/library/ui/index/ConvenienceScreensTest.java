/*
 * Robolectric tests for the convenience screens: the app list, the phone directory, phone upload
 * and the notice article. setUp calls startServer. open starts each activity with a plain Intent,
 * and waitUntil polls until the asynchronous loads land. Server-side results are checked through
 * data calls. The phone tests build names from System.nanoTime, so rows left by other tests do not
 * change the counts.
 */
package com.belreria.library.ui.index;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ag.controls.popupview.ActionItem;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.belreria.library.R;
import com.belreria.library.model.BMappRes;
import com.belreria.library.model.BMmobileRes;
import com.belreria.library.ui.WebViewActivity;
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

import java.time.Duration;

import static com.belreria.seller.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 便民页面（生活百事通、便民电话、上传名片、便民须知）：按各自代码的方式用 Intent 打开，对着后台替身。 */
@RunWith(RobolectricTestRunner.class)
public class ConvenienceScreensTest {

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    @Test
    public void appsListPagesAndOpenLink() throws Exception {
        ConvenienceAppsActivity a = open(ConvenienceAppsActivity.class);
        ListView list = list(root(a));
        // The expected list is fetched through data and compared with the adapter's count and
        // first item.
        JsonArray apps = data("common/getBmapp").getAsJsonArray();
        waitUntil("apps", () -> list.getAdapter().getCount() == apps.size());
        BMappRes first = (BMappRes) list.getAdapter().getItem(0);
        assertEquals(apps.get(0).getAsJsonObject().get("name").getAsString(), first.getName());
        View row = row(root(a), 0);
        assertEquals(first.getName(), text(row, R.id.item_tv_title));
        ImageView icon = row.findViewById(R.id.item_img);
        // 图片取到后 Glide 从占位图淡入（最后一层是取到的图）；已在内存缓存里时直接显示
        waitUntil("icon " + first.getFile().getUrl(), () -> icon.getDrawable() instanceof GlideBitmapDrawable
                || icon.getDrawable() instanceof TransitionDrawable
                && ((TransitionDrawable) icon.getDrawable()).getDrawable(1) instanceof GlideBitmapDrawable);
        // 上拉要第 2 页：没有更多，已有的不丢也不重复
        pullUp(pull(a));
        // Refreshing turning false marks the page-2 request as finished, so the count check below
        // does not race it.
        waitUntil("page 2", () -> !refreshing(pull(a)));
        assertEquals(apps.size(), list.getAdapter().getCount());

        // Clicking the first row opens WebViewActivity on that app's link.
        list.performItemClick(row, 0, 0);
        WebViewActivity web = next(WebViewActivity.class);
        assertEquals(first.getLink(), shadowOf((WebView) web.findViewById(R.id.layout_webView)).getLastLoadedUrl());
    }

    @Test
    public void phonesSearchPageFilterToggleAndDial() throws Exception {
        String tag = "黄页" + System.nanoTime();
        // 21 rows in category 1 plus one in category 2 make 22 matches for the tag: a full page of
        // 20, then 2 more after pull-up.
        for (int i = 0; i < 21; i++) {
            add(tag + "-" + i, "1", "0571-" + i);
        }
        // This row's number is the one dialled later, and it is the only row left after the
        // category filter.
        add(tag + "-急", "2", "0571-999");
        ConveniencePhonesActivity a = open(ConveniencePhonesActivity.class);
        ListView list = list(root(a));
        waitUntil("first page", () -> list.getAdapter().getCount() > 0);

        type(a, R.id.layout_et_search, tag);
        tap(a, R.id.layout_tv_search);
        // A count of exactly 20 with the tag as name prefix shows a full first page of search
        // results, not the earlier default list.
        waitUntil("search", () -> list.getAdapter().getCount() == 20 && name(list, 0).startsWith(tag));
        pullUp(pull(a));
        waitUntil("page 2", () -> !refreshing(pull(a)) && list.getAdapter().getCount() == 22);

        tap(a, R.id.layout_type);
        // Menu item 1, checked to be 医疗急救, narrows the list to the category-2 row.
        pick(1, "医疗急救");
        assertEquals("医疗急救", text(a, R.id.layout_tv_type));
        waitUntil("filter", () -> list.getAdapter().getCount() == 1);
        assertEquals(tag + "-急", name(list, 0));

        // The address starts hidden; a title tap shows it and a second tap hides it again.
        assertEquals(View.GONE, row(root(a), 0).findViewById(R.id.item_tv_address).getVisibility());
        row(root(a), 0).findViewById(R.id.item_tv_title).performClick();
        TextView address = row(root(a), 0).findViewById(R.id.item_tv_address);
        assertEquals(View.VISIBLE, address.getVisibility());
        // add stores the address as 地址 plus the name up to its first '-', which here is the tag.
        assertEquals("地址" + tag, address.getText().toString());
        row(root(a), 0).findViewById(R.id.item_tv_title).performClick();
        assertEquals(View.GONE, row(root(a), 0).findViewById(R.id.item_tv_address).getVisibility());

        row(root(a), 0).findViewById(R.id.item_tv_tel).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        // Either a dial or a direct-call intent is accepted.
        assertTrue(Intent.ACTION_DIAL.equals(dial.getAction()) || Intent.ACTION_CALL.equals(dial.getAction()));
        assertEquals("tel:0571-999", dial.getDataString());
        // The call count on the server reaches 1 only after the dial, so waitUntil polls for it.
        waitUntil("call counted", () -> phone(tag + "-急").has("call_count")
                && phone(tag + "-急").get("call_count").getAsInt() == 1);
    }

    @Test
    public void uploadPhoneChecksStoresAndDirectoryListsIt() throws Exception {
        // A fresh name, so the search before the upload finds nothing.
        String name = "开锁" + System.nanoTime();
        ConveniencePhonesActivity phones = open(ConveniencePhonesActivity.class);
        ListView list = list(root(phones));
        waitUntil("first page", () -> list.getAdapter().getCount() > 0);
        type(phones, R.id.layout_et_search, name);
        tap(phones, R.id.layout_tv_search);
        waitUntil("empty search", () -> list.getAdapter().getCount() == 0);

        tap(phones, R.id.layout_upload_phone);
        // The upload screen is started for a result. Robolectric only records the intent, so the
        // activity is built from it by hand.
        ShadowActivity.IntentForResult started = shadowOf(phones).getNextStartedActivityForResult();
        assertEquals(UploadPhoneActivity.class.getName(), started.intent.getComponent().getClassName());
        UploadPhoneActivity u = Robolectric.buildActivity(UploadPhoneActivity.class, started.intent).setup().get();
        // Each save tap reports the first empty field, in order: category, name, phone, address.
        tapExpectingToast(u, R.id.layout_tv_save, "请选择分类菜单");
        tap(u, R.id.layout_menu);
        pick(0, "生活服务");
        assertEquals("生活服务", text(u, R.id.layout_tv_menu));
        tapExpectingToast(u, R.id.layout_tv_save, "请输入名称");
        type(u, R.id.layout_et_name, name);
        tapExpectingToast(u, R.id.layout_tv_save, "请输入电话");
        type(u, R.id.layout_et_mobile, "0571-12345");
        tapExpectingToast(u, R.id.layout_tv_save, "请输入地址");
        type(u, R.id.layout_et_address, "幸福路1号");
        tap(u, R.id.layout_tv_save);
        waitUntil("saved", () -> "提交成功，感谢您的分享".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("幸福路1号", phone(name).get("address").getAsString());
        // Menu item 0 (生活服务) is stored as cate_id 1.
        assertEquals("1", phone(name).get("cate_id").getAsString());
        // The upload screen is finishing only after three seconds of main-looper time have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(u.isFinishing());

        // After the result is handed back, the directory's list shows the one row with the new
        // name.
        returnResult(phones, u);
        waitUntil("directory lists it", () -> list.getAdapter().getCount() == 1);
        assertEquals(name, name(list, 0));
    }

    @Test
    public void noticeShowsArticle126() throws Exception {
        ConvenienceAppNoticeActivity a = open(ConvenienceAppNoticeActivity.class);
        WebView web = a.findViewById(R.id.layout_webView);
        waitUntil("article", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // The HTML fetched through data for article 126 must equal what the WebView was given by
        // loadDataWithBaseURL.
        String content = str(data("common/getArticleInfo", "id", "126").getAsJsonObject(), "content");
        assertEquals(content, shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertEquals("text/html; charset=UTF-8", shadowOf(web).getLastLoadDataWithBaseURL().mimeType);
    }

    // ---------------------------------------------------------------- helpers

    private static <A extends Activity> A open(Class<A> cls) {
        // setup runs create, start and resume, so the activity's first requests are already under
        // way on return.
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    private static PullToRefreshListView pull(Activity a) {
        return a.findViewById(R.id.layout_listview);
    }

    private static String name(ListView list, int i) {
        return ((BMmobileRes) list.getAdapter().getItem(i)).getName();
    }

    /** 等分类菜单弹出，点第 position 项 */
    private static void pick(int position, String title) {
        PopupWindow[] popup = new PopupWindow[1];
        // Each poll stores the latest popup in popup[0], so it is available after the wait.
        waitUntil("popup", () -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && popup[0].isShowing());
        ListView menu = (ListView) popup[0].getContentView();
        // The title check makes a wrong position fail here instead of filtering silently by
        // another category.
        assertEquals(title, ((ActionItem) menu.getAdapter().getItem(position)).mTitle.toString());
        tapItem(menu, position);
    }

    private static void add(String name, String cate, String mobile) throws Exception {
        // The name must contain '-': otherwise indexOf gives -1 and substring throws.
        data("common/add_bmmobile", "name", name, "cate_id", cate, "mobile", mobile,
                "address", "地址" + name.substring(0, name.indexOf('-')));
    }

    private static JsonObject phone(String name) {
        try {
            // Returns the first match for the name. Checked exceptions are wrapped so the call
            // fits inside waitUntil lambdas.
            return data("common/getBmmobile", "name", name).getAsJsonArray().get(0).getAsJsonObject();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
