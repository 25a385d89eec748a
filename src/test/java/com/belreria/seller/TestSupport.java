package com.belreria.seller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.belreria.library.model.business.BusinessInfoRes;
import com.belreria.library.model.common.WebViewParams;
import com.belreria.library.model.usercenter.UserInfoRes;
import com.belreria.library.model.usercenter.UserLoginReq;
import com.belreria.library.ui.WebViewActivity;
import com.belreria.library.utils.helper.DataHelper;
import com.belreria.seller.ui.index.MainActivity;
import com.belreria.seller.ui.index.StartActivity;
import com.belreria.seller.ui.index.fragment.MineFragment;
import com.belreria.seller.ui.usercenter.LoginActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import server.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: the backend stand-in, started once per JVM on a free loopback port (the app reads
 * its address from the system property base_url), the calls a seller, customer or operator makes to
 * it, and the steps the tests share on the app's screens, driving its main looper while its io
 * threads answer.
 */
public final class TestSupport {

    /** The password of every seller made here. */
    public static final String PASSWORD = "abc123";

    private TestSupport() {
    }

    // ---------------------------------------------------------------- the stand-in

    /**
     * Starts the stand-in once per JVM (kept in the system properties: each Robolectric sandbox has
     * its own copy of this class) and gives each test a fresh EventBus: screens of earlier tests in
     * this JVM are never destroyed, so they would still answer the events (one app has one main screen).
     */
    public static synchronized void startServer() throws Exception {
        if (System.getProperty("base_url") == null) {
            BackendStandIn server = BackendStandIn.start(0, "stubs/server/data.json");
            System.getProperties().put("stand_in", server);
            System.setProperty("base_url", server.baseUrl());
        }
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** Posts a JSON body to the stand-in as another party (customer, operator) would; returns the reply. */
    public static JsonObject call(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("base_url") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return JsonParser.parseString(s.next()).getAsJsonObject();
        }
    }

    /** Posts key/value pairs to the stand-in, checks code 0 and returns "data". */
    public static JsonElement data(String path, Object... keysAndValues) throws Exception {
        JsonObject body = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.addProperty((String) keysAndValues[i], String.valueOf(keysAndValues[i + 1]));
        }
        JsonObject reply = call(path, body.toString());
        assertEquals(reply.toString(), 0, reply.get("code").getAsInt());
        return reply.get("data");
    }

    /** A value of a JSON object as a string. */
    public static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    // ---------------------------------------------------------------- sellers, services, orders

    /** A new mobile number (the stand-in lives for the whole JVM). */
    public static String mobile() {
        return "139" + String.format("%08d", System.nanoTime() % 100000000L);
    }

    /** A seller registered through the calls the register screen makes; returns the user (id, mobile). */
    public static JsonObject register() throws Exception {
        String mobile = mobile();
        data("common/getSmsCode", "mobile", mobile);
        return data("user/register", "mobile", mobile, "smscode", smsCode(mobile), "password", PASSWORD, "role_id", "2")
                .getAsJsonObject();
    }

    /**
     * Certification as the form sends it (mode "1" enterprise, "2" personal); the operator then passes
     * ("1") or refuses ("0") it, or with null leaves it in review.
     */
    public static void certify(String userId, String mode, String pass) throws Exception {
        data("business/businessAuth", "user_id", userId, "name", "老王家政", "mobile", "02088886666",
                "contact", "王师傅", "mode", mode, "server_cate_id", 1, "img_id", "7", "ID_card_id", "8",
                "license_id", "9", "license_long", 1, "address", "天河区体育西路1号");
        if (pass != null) {
            data("operator/reviewBusiness", "user_id", userId, "pass", pass);
        }
    }

    /** A registered seller whose enterprise certification the operator passed; returns the user (id, mobile). */
    public static JsonObject certifiedSeller() throws Exception {
        JsonObject user = register();
        certify(str(user, "id"), "1", "1");
        return user;
    }

    /** Stores the seller's login as LoginActivity does after 登录; returns the user id (the token). */
    public static String storeLogin(JsonObject seller) throws Exception {
        JsonObject user = data("user/userLogin", "mobile", str(seller, "mobile"), "password", PASSWORD).getAsJsonObject();
        UserLoginReq req = new UserLoginReq();
        req.setMobile(str(seller, "mobile"));
        req.setPassword(PASSWORD);
        DataHelper.getInstance().setLoginReq(req);
        DataHelper.getInstance().setToken(str(user, "id"));
        DataHelper.getInstance().setUserInfoRes(new Gson().fromJson(user, UserInfoRes.class));
        DataHelper.getInstance().setBusinessInfoRes(new Gson().fromJson(
                data("business/getBusinessInfo", "user_id", str(user, "id")), BusinessInfoRes.class));
        return str(user, "id");
    }

    /** Adds a service person as the seller app does (photo: the stand-in's file 9001); returns the newest person's id. */
    public static String addPerson(String seller, String name, String status) throws Exception {
        data("business/add_server_person", "user_id", seller, "name", name, "age", 40, "introduce", "十年经验",
                "img_id", 9001, "status", status);
        return str(data("business/get_server_person_list", "user_id", seller).getAsJsonArray().get(0).getAsJsonObject(), "id");
    }

    /** Adds a service as the publish screen sends it (charge type 1: fixed price, 2: with a deposit); returns its id. */
    public static String addService(String seller, String title, String person, int chargeType, int price, int deposit)
            throws Exception {
        data("business/add_server", "business_id", seller, "title", title, "content", "旧介绍", "img_id", 9001,
                "cate_id", 11, "charge_type", chargeType, "charge_price", price, "deposit_price", deposit,
                "charge_unit_id", 11, "is_refund", 0, "person_id", person, "baozhang", "爽约包赔");
        return str(services(seller).get(0).getAsJsonObject(), "id");
    }

    /** The seller's services, newest first. */
    public static JsonArray services(String seller) throws Exception {
        return data("business/get_server_list", "business_id", seller).getAsJsonArray();
    }

    /** A customer's order of the service (contact 张三, 幸福路1号); returns the order. */
    public static JsonObject placeOrder(String serverId, int num, String remark) throws Exception {
        return data("customer/placeOrder", "server_id", serverId, "num", num, "user_contact", "张三",
                "user_mobile", "13800000000", "address", "幸福路1号", "remark", remark, "server_time", "1500000000")
                .getAsJsonObject();
    }

    // ---------------------------------------------------------------- the way in

    /** Launches the app from its launcher entry. */
    public static StartActivity launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(StartActivity.class, launch).setup().get();
    }

    /** Types the number and password into the login screen and taps 登录. */
    public static void login(LoginActivity login, String mobile, String password) {
        type(login, R.id.layout_et_number, mobile);
        type(login, R.id.layout_et_password, password);
        tap(login, R.id.layout_tv_login);
    }

    /** Logs the seller in through LoginActivity and returns the MainActivity it opens. */
    public static MainActivity loginToMain(String mobile) {
        login(Robolectric.buildActivity(LoginActivity.class).setup().get(), mobile, PASSWORD);
        return next(MainActivity.class);
    }

    /** Taps item `index` of the main screen's bottom navigation. */
    public static void tab(MainActivity main, int index) {
        tap(((ViewGroup) main.findViewById(R.id.layout_navigation_view)).getChildAt(index));
    }

    /** Taps item `index` of the bottom navigation and returns the fragment of class `cls` it shows. */
    public static <F extends Fragment> F tab(MainActivity main, int index, Class<F> cls) {
        tab(main, index);
        Fragment[] shown = new Fragment[1];
        waitUntil(cls.getSimpleName(), () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (cls.isInstance(f) && f.isVisible()) {
                    shown[0] = f;
                }
            }
            return shown[0] != null;
        });
        return cls.cast(shown[0]);
    }

    /** Opens a row of the Mine tab and returns the screen it starts. */
    public static <A extends Activity> A openFromMine(MainActivity main, int rowId, Class<A> cls) {
        tab(main, 4, MineFragment.class);
        tap(main, rowId);
        return next(cls);
    }

    // ---------------------------------------------------------------- the app's screens

    /** Runs the main looper until the condition holds; the app's requests finish on real io threads. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits for the next activity the app starts, checks its class and returns its Intent (not brought up). */
    public static Intent started(Class<?> cls) {
        Intent[] started = new Intent[1];
        waitUntil(cls.getSimpleName() + " to start", () ->
                (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull(started[0].getComponent());
        assertEquals(cls.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** Waits for the next activity the app starts, checks its class and brings it up. */
    public static <A extends Activity> A next(Class<A> cls) {
        return Robolectric.buildActivity(cls, started(cls)).setup().get();
    }

    /** Waits for the article screen and returns what it was opened with (title, html or url). */
    public static WebViewParams openedArticle() {
        return started(WebViewActivity.class).getBundleExtra("Key_Bundle").getParcelable("Key_Object");
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps a view once NoDoubleClickListener's 500 ms have passed, then runs what the tap posted. */
    public static void tap(View v) {
        assertNotNull("a view to tap", v);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** Waits until the latest toast shows the text. */
    public static void waitForToast(String toast) {
        waitUntil(toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps and waits until the latest toast shows the text. */
    public static void tapExpectingToast(Activity activity, int id, String toast) {
        tap(activity, id);
        waitForToast(toast);
    }

    /** Taps item `position` of a list or grid once the double-click guard's time has passed. */
    public static void tapItem(AdapterView<?> list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        list.performItemClick(null, position, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen's whole view tree. */
    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The text a TextView under root (or on the screen) shows. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(root(activity), id);
    }

    /** The value a NormalTextImageRightView row shows on its right. */
    public static String value(Activity activity, int id) {
        return ((NormalTextImageRightView) activity.findViewById(id)).getRightValue();
    }

    /** Waits until the screen's code request is answered; returns the code the SMS brought to the number typed. */
    public static String smsCode(Activity activity) {
        waitUntil("the sms code", () -> ReflectionHelpers.getField(activity, "mSmsCodeRes") != null);
        return smsCode(text(activity, R.id.layout_et_mobile));
    }

    /** The code the stand-in's SMS brought to the number, read as the phone would. */
    public static String smsCode(String mobile) {
        return ReflectionHelpers.callInstanceMethod(System.getProperties().get("stand_in"), "smsCode",
                ReflectionHelpers.ClassParameter.from(String.class, mobile));
    }

    /** Title of the confirm dialog that shows last, or "". */
    public static String dialogTitle() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView title = d == null || !d.isShowing() ? null : d.findViewById(R.id.ag_confirm_title);
        return title == null ? "" : title.getText().toString();
    }

    /** Presses the OK button of the confirm dialog that shows last; returns its title. */
    public static String confirm() {
        String title = dialogTitle();
        ShadowDialog.getLatestDialog().findViewById(R.id.ag_confirm_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return title;
    }

    /** Hands the finished sub-screen's result back to the screen that started it. */
    public static void returnResult(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the album screen that `screen` opened for a result with `count` picked pictures (1x1 PNGs). */
    public static void pickPictures(Activity screen, int count) throws Exception {
        Intent album;
        do {
            album = shadowOf(screen).getNextStartedActivityForResult().intent;
        } while (!album.getComponent().getClassName().endsWith("AlbumActivity"));
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File f = File.createTempFile("pic", ".png");
            Files.write(f.toPath(), Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJ"
                    + "AAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
            paths.add(f.getPath());
        }
        shadowOf(screen).receiveResult(album, 116, new Intent().putStringArrayListExtra("Album_Key", paths));
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---------------------------------------------------------------- lists and tabs

    /** The list inside the pull-to-refresh view (layout_listview) under root. */
    public static ListView list(View root) {
        return (ListView) ((PullToRefreshBase<?>) root.findViewById(R.id.layout_listview)).getRefreshableView();
    }

    /** The list's data rows, without its header and footer. */
    public static ListAdapter rows(View root) {
        ListAdapter adapter = list(root).getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    /** Data row `position` as the adapter draws it now. */
    public static View row(View root, int position) {
        return rows(root).getView(position, null, list(root));
    }

    /** The view of page `i` of a ViewPager's tabs. */
    public static View pagerTab(ViewPager pager, int i) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    /** Whether the pull-to-refresh view is loading. */
    public static boolean refreshing(PullToRefreshBase<?> pull) {
        return ReflectionHelpers.getField(pull, "mRefreshing");
    }

    /** Pull-up as a finger does it: scrolled to the end, dragged up past the footer and let go. */
    public static void pullUp(PullToRefreshBase<?> pull) {
        ListView list = (ListView) pull.getRefreshableView();
        list.setSelection(list.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        int[][] moves = {{MotionEvent.ACTION_DOWN, 400}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, 0},
                {MotionEvent.ACTION_UP, 0}};
        for (int[] m : moves) {
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t, m[0], 100, m[1], 0));
        }
        assertTrue("pull started", refreshing(pull));
    }

    // ---------------------------------------------------------------- the store address screen

    /** On the store address screen: picks 上海市/上海市/first district from the picker. */
    public static void pickArea(Activity address) {
        tap(address, R.id.layout_irv_area);
        PopupWindow[] popup = new PopupWindow[1];
        waitUntil("the area picker", () ->
                (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null);
        int[] lists = {R.id.listview_province, R.id.listview_city, R.id.listview_area};
        for (int i = 0; i < lists.length; i++) {
            tapItem((ListView) popup[0].getContentView().findViewById(lists[i]), i == 0 ? 1 : 0);
        }
    }

    /**
     * Gives the device a network fix at 23.13/113.32 through Robolectric's LocationManager. The
     * address screen's my-location layer locates once, as the screen opens, so this comes first; its
     * network positioning is ShadowMapNetLocation, which the test registers.
     */
    public static void locate() {
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(23.13);
        fix.setLongitude(113.32);
        fix.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
    }

    /** Waits until the address screen's my-location layer has handed the screen a fix. */
    public static void located(Activity address) {
        waitUntil("the location fix", () -> ReflectionHelpers.getField(address, "mLocation") != null);
    }
}
