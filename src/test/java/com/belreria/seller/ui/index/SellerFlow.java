package com.belreria.seller.ui.index;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belreria.library.model.business.BusinessInfoRes;
import com.belreria.library.model.common.WebViewParams;
import com.belreria.library.ui.WebViewActivity;
import com.belreria.library.utils.helper.DataHelper;
import com.belreria.seller.R;
import com.belreria.seller.TestSupport;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps shared by the tests of issue 10: sellers made through the same calls the app (and the
 * operator) make, taps past the double-click guard, and sub-screen results handed back.
 */
public final class SellerFlow {

    private SellerFlow() {
    }

    /**
     * Starts the stand-in and gives the test a fresh EventBus: screens of earlier tests in this JVM
     * are never destroyed, so they would still answer the events (one app has one main screen).
     */
    public static void start() throws Exception {
        TestSupport.startServer();
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** Posts key/value pairs to the stand-in, checks code 0 and returns "data". */
    public static JsonElement data(String path, Object... kv) throws Exception {
        JsonObject body = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            body.addProperty((String) kv[i], String.valueOf(kv[i + 1]));
        }
        JsonObject r = TestSupport.call(path, body.toString());
        assertEquals(r.toString(), 0, r.get("code").getAsInt());
        return r.get("data");
    }

    /** A new seller registered as the register screen does; returns the user (id, mobile). */
    public static JsonObject register() throws Exception {
        String mobile = "139" + String.format("%08d", System.nanoTime() / 1000 % 100000000);
        String code = data("common/getSmsCode", "mobile", mobile).getAsJsonObject().get("code").getAsString();
        return data("user/register", "mobile", mobile, "smscode", code, "password", "123456", "role_id", "2")
                .getAsJsonObject();
    }

    /** Certification as the form sends it (mode 1 enterprise, 2 personal); pass "1"/"0", or null for none. */
    public static void certify(String userId, String mode, String pass) throws Exception {
        data("business/businessAuth", "user_id", userId, "name", "老王家政", "mobile", "02088886666",
                "contact", "王师傅", "mode", mode, "server_cate_id", 1, "img_id", "7", "ID_card_id", "8", "license_id", "9", "license_long", 1,
                "address", "天河区体育西路1号");
        if (pass != null) {
            data("operator/reviewBusiness", "user_id", userId, "pass", pass);
        }
    }

    /** A certified seller, stored as the login screen stores a login; returns its user id. */
    public static String certifiedLogin() throws Exception {
        String id = register().get("id").getAsString();
        certify(id, "1", "1");
        DataHelper.getInstance().setToken(id);
        DataHelper.getInstance().setBusinessInfoRes(new Gson().fromJson(
                data("business/getBusinessInfo", "user_id", id), BusinessInfoRes.class));
        return id;
    }

    /** Taps after a second has passed, so the double-click guard lets the tap through. */
    public static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tapItem(AdapterView<?> list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.performItemClick(null, position, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The class the app started last (not brought up). */
    public static String started() {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /** Waits for the article screen and returns the title it was opened with. */
    public static String articleTitle() {
        Intent[] i = new Intent[1];
        TestSupport.waitUntil("an article", () ->
                (i[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(WebViewActivity.class.getName(), i[0].getComponent().getClassName());
        WebViewParams p = i[0].getBundleExtra("Key_Bundle").getParcelable("Key_Object");
        return p.title;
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

    /** Answers the album screen that `screen` opened for a result with one picked picture. */
    public static void pickPicture(Activity screen) throws Exception {
        Intent album;
        do {
            album = shadowOf(screen).getNextStartedActivityForResult().intent;
        } while (!album.getComponent().getClassName().endsWith("AlbumActivity"));
        File f = File.createTempFile("pic", ".png");
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ArrayList<String> paths = new ArrayList<>();
        paths.add(f.getPath());
        shadowOf(screen).receiveResult(album, 116, new Intent().putStringArrayListExtra("Album_Key", paths));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** On the store address screen: picks 上海市/上海市/first district from the picker. */
    public static void pickArea(Activity address) {
        tap(address.findViewById(R.id.layout_irv_area));
        PopupWindow[] popup = new PopupWindow[1];
        TestSupport.waitUntil("the area picker", () ->
                (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null);
        int[] lists = {R.id.listview_province, R.id.listview_city, R.id.listview_area};
        for (int i = 0; i < lists.length; i++) {
            tapItem((ListView) popup[0].getContentView().findViewById(lists[i]), i == 0 ? 1 : 0);
        }
    }

    /**
     * The device's fix at 23.13/113.32. The map library's my-location layer can't give one here: it
     * asks AMap's network location server (out of reach, no API key) and hands on a failed fix
     * (error 4, 0/0), and a GPS fix simulated through Robolectric's LocationManager never reaches
     * it. So the fix is put where the screen's my-location listener keeps it; press 完成 at once
     * after (no looper idling), before the library's next failed fix replaces it.
     */
    public static void locate(Activity address) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.13);
        fix.setLongitude(113.32);
        ReflectionHelpers.setField(address, "mLocation", fix);
    }

    /** Fills the store address screen completely and presses 完成. */
    public static void fillAddress(Activity address) {
        pickArea(address);
        TestSupport.type(address, R.id.layout_et_address, "体育西路1号");
        locate(address);
        address.findViewById(R.id.ntv_right).performClick();
    }
}
