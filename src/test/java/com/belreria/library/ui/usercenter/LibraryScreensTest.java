/*
 * Robolectric tests for library screens, each started through its own showActivity method or a
 * plain builder. They cover binding a new mobile, a web page with cookies and a location prompt,
 * the about and help articles, service-centre numbers, and the paged, swipe-deletable message
 * list. setUp gives every test a started server and a certified seller logged into MainActivity,
 * which launches the bind and web screens. Results are checked on screen and through data calls.
 */
package com.belreria.library.ui.usercenter;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.belreria.library.R;
import com.belreria.library.model.common.CookieInfo;
import com.belreria.library.model.common.WebViewParams;
import com.belreria.library.model.usercenter.PushMessageRes;
import com.belreria.library.ui.WebViewActivity;
import com.belreria.seller.ui.index.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import static com.belreria.seller.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The library's account screens that the seller app does not open, each started as its code starts it. */
@RunWith(RobolectricTestRunner.class)
public class LibraryScreensTest {

    /**
     * Both are set in setUp before each test.
     */
    private JsonObject seller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        startServer();
        seller = certifiedSeller();
        main = loginToMain(str(seller, "mobile"));
    }

    @Test
    public void bindMobileChecksTheCodeAndReturns400() throws Exception {
        // The activity is started for a result, so the intent Robolectric records is used to build
        // it.
        BindMobileActivity.showActivity(main, str(seller, "id"), 9);
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        BindMobileActivity bind = Robolectric.buildActivity(BindMobileActivity.class, started.intent).setup().get();
        tapExpectingToast(bind, R.id.layout_tv_valid, "请输入手机号码");
        type(bind, R.id.layout_et_mobile, "123");
        tapExpectingToast(bind, R.id.layout_tv_valid, "手机号码格式不正确");
        // The seller's number with its first three digits replaced by 137.
        String mobile = "137" + str(seller, "mobile").substring(3);
        type(bind, R.id.layout_et_mobile, mobile);
        tap(bind, R.id.layout_tv_valid);
        String code = smsCode(bind);
        type(bind, R.id.layout_et_valid, "x");
        tapExpectingToast(bind, R.id.layout_tv_bind, "请输入正确验证码");
        // The code was requested for the 137 number. A 136 number with that code is refused, and
        // the stored mobile stays the seller's.
        type(bind, R.id.layout_et_mobile, "136" + str(seller, "mobile").substring(3));
        type(bind, R.id.layout_et_valid, code);
        // Clears earlier toasts, so the same text from the previous tap cannot satisfy this check.
        ShadowToast.reset();
        tapExpectingToast(bind, R.id.layout_tv_bind, "请输入正确验证码");
        assertEquals("a number the code was not sent to is not bound", str(seller, "mobile"),
                str(data("user/getUserInfo", "id", str(seller, "id")).getAsJsonObject(), "mobile"));
        type(bind, R.id.layout_et_mobile, mobile);
        tap(bind, R.id.layout_tv_bind);
        waitUntil("the number to be bound", bind::isFinishing);
        // On success the screen finishes with result code 400 and the bound number under
        // Key_Params.
        assertEquals(400, shadowOf(bind).getResultCode());
        assertEquals(mobile, shadowOf(bind).getResultIntent().getStringExtra("Key_Params"));
        assertEquals(mobile, str(data("user/getUserInfo", "id", str(seller, "id")).getAsJsonObject(), "mobile"));
    }

    @Test
    public void webPageGetsEveryCookieAndAsksBeforeSharingLocation() {
        WebViewParams params = new WebViewParams("http://127.0.0.1:9/page", "网页");
        params.cookies = Arrays.asList(cookie("uid", "7"), cookie("token", "abc"));
        CookieSyncManager.createInstance(main); // a device allows getInstance once a WebView exists; the shadow does not
        WebViewActivity.showActivity(main, params);
        WebViewActivity web = next(WebViewActivity.class);
        // Both CookieInfo entries must be set for the page URL.
        String cookies = CookieManager.getInstance().getCookie(params.url);
        assertTrue(cookies, cookies.contains("uid=7") && cookies.contains("token=abc"));

        // A boxed Boolean, so null means the callback has not run yet.
        Boolean[] allowed = new Boolean[1];
        shadowOf((WebView) web.findViewById(R.id.layout_webView)).getWebChromeClient()
                .onGeolocationPermissionsShowPrompt("http://127.0.0.1:9", (origin, allow, retain) -> allowed[0] = allow);
        assertNull("nothing is shared before the user answers", allowed[0]);
        // confirm returns the dialog's message. After that, the callback has run with allow true.
        assertEquals("允许http://127.0.0.1:9获取您的位置？", confirm());
        assertTrue(allowed[0]);
    }

    private static CookieInfo cookie(String key, String value) {
        // Key then value are written and the parcel is rewound to position 0, so createFromParcel
        // reads from the start.
        Parcel parcel = Parcel.obtain();
        parcel.writeString(key);
        parcel.writeString(value);
        parcel.setDataPosition(0);
        return CookieInfo.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void aboutUsAndHelperShowTheirArticles() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The about text arrives asynchronously, so the tooltip view is polled.
        waitUntil("article 124", () -> text(about, R.id.layout_tv_tooltip).contains("到家服务交易平台"));

        HelperActivity helper = Robolectric.buildActivity(HelperActivity.class).setup().get();
        tap(helper, R.id.layout_irv_question);
        // Each helper row opens WebViewActivity with its own title. The contact page also shows
        // the number in its text.
        assertEquals("常见问题", text(next(WebViewActivity.class), R.id.ntv_title));
        tap(helper, R.id.layout_irv_contact);
        WebViewActivity contact = next(WebViewActivity.class);
        assertEquals("联系我们", text(contact, R.id.ntv_title));
        assertTrue(text(contact, R.id.layout_tv_content).contains("400-000-0001"));
    }

    @Test
    public void serviceCenterDialsTheNumbersFromGetPhone() {
        ServiceCenterActivity center = Robolectric.buildActivity(ServiceCenterActivity.class).setup().get();
        // mPhoneRes is polled until the numbers have arrived, before any row is tapped.
        waitUntil("the phone numbers", () -> center.mPhoneRes != null);
        tap(center, R.id.layout_irv_phone);
        // Only the number is checked for the first row; the technology row must also use
        // ACTION_DIAL.
        assertEquals("tel:400-000-0000", shadowOf(center).getNextStartedActivity().getData().toString());
        tap(center, R.id.layout_irv_technology);
        Intent dial = shadowOf(center).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0001", dial.getData().toString());
    }

    @Test
    public void messagesArePagedOpenedAndDeleted() throws Exception {
        // 21 pushed messages make a first page of 20, newest first (内容21), and one more after
        // pull-up.
        for (int i = 1; i <= 21; i++) {
            data("operator/push", "user_id", str(seller, "id"), "title", "通知" + i, "content", "内容" + i);
        }
        MessageListActivity messages = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        PullToRefreshSwipeListView pull = messages.findViewById(R.id.layout_listview);
        SwipeMenuListView list = pull.getRefreshableView();
        waitUntil("the first page", () -> rows(root(messages)).getCount() == 20);
        assertEquals("内容21", ((PushMessageRes) rows(root(messages)).getItem(0)).getContent());

        pullUp(pull);
        waitUntil("the second page", () -> rows(root(messages)).getCount() == 21);

        // Scrolls to the top and idles so layout runs and child 0 is the newest message.
        list.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals("通知21", text(next(WebViewActivity.class), R.id.ntv_title));

        View row = list.getChildAt(0);
        // Vertical centre of the first row, used as y for both gestures.
        float y = row.getTop() + row.getHeight() / 2f;
        // A leftward swipe from near the right edge opens the row's swipe menu. After a second of
        // settling, a tap near the right edge hits its delete button.
        drag(list, row.getWidth() - 5, y, 5, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drag(list, row.getWidth() - 5, y, row.getWidth() - 5, y);
        // 20 remain with 内容20 first, and the server also lists 20.
        waitUntil("the message to be deleted", () -> rows(root(messages)).getCount() == 20);
        assertEquals("内容20", ((PushMessageRes) rows(root(messages)).getItem(0)).getContent());
        assertEquals(20, data("user/getPushMsg", "user_id", str(seller, "id")).getAsJsonArray().size());
    }

    /** A finger pressed at one point, moved in steps to another and lifted. */
    private static void drag(View v, float x0, float y0, float x1, float y1) {
        // All events share downTime t. The ten moves run at t+10 to t+100 and the up comes at
        // t+120. Moving from x 95 to 5, step 1 lands at 95 + (5 - 95) * 1 / 10 = 86.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1, y1, 0));
        // Idles so click and menu callbacks posted during the gesture run before the caller
        // continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void webViewLoadsAPageTheStandInServes() {
        WebViewParams params = new WebViewParams();
        // The URL is the base_url system property followed directly by files/9001, with no
        // separator added.
        params.url = System.getProperty("base_url") + "files/9001";
        params.title = "页面";
        WebViewActivity.showActivity(main, params);
        WebViewActivity web = next(WebViewActivity.class);
        WebView view = web.findViewById(R.id.layout_webView);
        // The WebView must be visible, and its last loaded URL must be exactly the built one.
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(params.url, shadowOf(view).getLastLoadedUrl());
    }
}
