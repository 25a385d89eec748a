package com.belreria.seller.ui.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ag.controls.albumview.AlbumActivity;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.belreria.library.model.server.ServerCateRes;
import com.belreria.seller.R;
import com.belreria.seller.TestSupport;
import com.belreria.seller.ui.index.MainActivity;
import com.belreria.seller.ui.usercenter.LoginActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.belreria.seller.TestSupport.type;
import static com.belreria.seller.TestSupport.waitUntil;
import static com.belreria.seller.ui.index.SellerFlow.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PublishServiceActivityTest {

    @Test
    public void publishFromHomeChecksEachPartInOrder() throws Exception {
        TestSupport.startServer();
        JsonObject user = register();
        String seller = user.get("id").getAsString();
        certify(seller, "1", "1");
        String person = addPerson(seller, "王师傅", "2");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.layout_et_number, str(user, "mobile"));
        type(login, R.id.layout_et_password, "123456");
        tap(login, R.id.layout_tv_login);
        MainActivity main = TestSupport.next(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        tap(main, R.id.layout_send_service);
        PublishServiceActivity p = TestSupport.next(PublishServiceActivity.class);

        says(p, R.id.layout_tv_submit, "请填写标题");
        type(p, R.id.layout_et_title, "日常保洁上门");
        assertEquals("6/15", text(root(p), R.id.item_tv_count));
        says(p, R.id.layout_tv_submit, "请填写服务介绍");
        type(p, R.id.layout_et_msg, "三小时全屋保洁");
        says(p, R.id.layout_tv_submit, "请上传服务图片");
        // 相册两次各选一张，上传后删去一张
        GridView grid = p.findViewById(R.id.layout_photoGridView);
        for (int i = 0; i < 2; i++) {
            tapItem(grid, 0);
            pickPicture(p);
            started(AlbumActivity.class);
            int n = i + 2;
            waitUntil("upload", () -> grid.getAdapter().getCount() == n);
        }
        grid.getAdapter().getView(2, null, grid).findViewById(R.id.item_img_del).performClick();
        assertEquals(2, grid.getAdapter().getCount());

        says(p, R.id.layout_tv_submit, "请选择服务种类");
        tap(p, R.id.layout_irv_service_type);
        ServiceTypesActivity types = TestSupport.next(ServiceTypesActivity.class);
        ListView left = types.findViewById(R.id.layout_listView_left);
        ListView right = types.findViewById(R.id.layout_listView_right);
        waitUntil("categories", () -> right.getAdapter().getCount() > 0);
        left.performItemClick(null, 1, 1);
        ServerCateRes child = (ServerCateRes) right.getAdapter().getItem(0);
        assertEquals(((ServerCateRes) left.getAdapter().getItem(1)).getId(), child.getPid());
        right.performItemClick(null, 0, 0);
        returnResult(p, types);
        assertEquals(child.getName(), value(p, R.id.layout_irv_service_type));

        says(p, R.id.layout_tv_submit, "请编辑服务收费");
        tap(p, R.id.layout_irv_server_receive);
        ServiceReceiveMoneyActivity money = TestSupport.next(ServiceReceiveMoneyActivity.class);
        says(money, R.id.layout_tv_login, "请输入服务价格");
        type(money, R.id.layout_et_price, "100");
        ((ViewGroup) money.findViewById(R.id.layout_tag_flow)).getChildAt(1).performClick();
        assertEquals(View.VISIBLE, money.findViewById(R.id.layout_dj_price).getVisibility());
        says(money, R.id.layout_tv_login, "请输入定金价格");
        type(money, R.id.layout_et_dj_price, "30");
        money.findViewById(R.id.layout_chk_cannot).performClick();
        tap(money, R.id.layout_irv_unit);
        ServiceUnitsActivity units = TestSupport.next(ServiceUnitsActivity.class);
        ListView unitList = units.findViewById(R.id.layout_listView_right);
        waitUntil("units", () -> unitList.getAdapter().getCount() > 0);
        unitList.performItemClick(null, 0, 0);
        returnResult(money, units);
        assertEquals("小时", value(money, R.id.layout_irv_unit));
        tap(money, R.id.layout_tv_login);
        returnResult(p, money);
        assertEquals("￥100", value(p, R.id.layout_irv_server_receive));

        says(p, R.id.layout_tv_submit, "请选择服务人员");
        tap(p, R.id.layout_irv_service_persons);
        ServicePersonsActivity persons = TestSupport.next(ServicePersonsActivity.class);
        says(persons, R.id.ntv_right, "请选择");
        waitUntil("persons", () -> rows(root(persons)).getCount() == 1);
        row(root(persons), 0).findViewById(R.id.item_layout_root).performClick();
        tap(persons, R.id.ntv_right);
        returnResult(p, persons);

        says(p, R.id.layout_tv_submit, "请选择服务保障");
        tap(p, R.id.layout_irv_service_bz);
        ServiceSafeActivity safe = TestSupport.next(ServiceSafeActivity.class);
        safe.findViewById(R.id.layout_cv_shuangyue).findViewById(R.id.layout_checkBox).performClick();
        safe.findViewById(R.id.layout_cv_dj_no).findViewById(R.id.layout_checkBox).performClick();
        tap(safe, R.id.ntv_right);
        returnResult(p, safe);
        assertEquals("爽约包赔,定金不可退", value(p, R.id.layout_irv_service_bz));

        TextView tip = p.findViewById(R.id.layout_tv_tooltip);
        ((Spanned) tip.getText()).getSpans(0, tip.length(), ClickableSpan.class)[1].onClick(tip);
        assertEquals("隐私条款", articleTitle());

        tap(p, R.id.layout_tv_submit);
        waitUntil("publish", p::isFinishing);
        JsonObject s = services(seller).get(0).getAsJsonObject();
        assertEquals("日常保洁上门|三小时全屋保洁|" + child.getId() + "|2|100|30|11|0|" + person + "|爽约包赔,定金不可退|1",
                String.join("|", str(s, "title"), str(s, "content"), str(s, "cate_id"), str(s, "charge_type"),
                        str(s, "charge_price"), str(s, "deposit_price"), str(s, "charge_unit_id"), str(s, "is_refund"),
                        str(s, "person_id"), str(s, "baozhang"), String.valueOf(s.getAsJsonArray("img_src").size())));
    }

    // ------------------------------------------------------------ 本包各测试共用

    /** 以商家 app 的调用加一名服务人员（照片用平台文件 9001）；返回其 id */
    public static String addPerson(String seller, String name, String status) throws Exception {
        data("business/add_server_person", "user_id", seller, "name", name, "age", 40, "introduce", "十年经验",
                "img_id", 9001, "status", status);
        return str(data("business/get_server_person_list", "user_id", seller).getAsJsonArray().get(0).getAsJsonObject(), "id");
    }

    static void addService(String seller, String title, String person) throws Exception {
        data("business/add_server", "business_id", seller, "title", title, "content", "旧介绍", "img_id", 9001,
                "cate_id", 11, "charge_type", 1, "charge_price", 80, "charge_unit_id", 11, "is_refund", 0,
                "person_id", person, "baozhang", "爽约包赔");
    }

    static JsonArray services(String seller) throws Exception {
        return data("business/get_server_list", "business_id", seller).getAsJsonArray();
    }

    public static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    public static void tap(Activity a, int id) {
        com.belreria.seller.ui.index.SellerFlow.tap(a.findViewById(id));
    }

    public static void says(Activity a, int id, String toast) {
        tap(a, id);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    static String value(Activity a, int id) {
        return ((NormalTextImageRightView) a.findViewById(id)).getRightValue();
    }

    /** 等 app 启动某画面，返回其 Intent（不建出画面） */
    public static Intent started(Class<?> cls) {
        Intent[] it = new Intent[1];
        waitUntil(cls.getSimpleName(), () -> (it[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), it[0].getComponent().getClassName());
        return it[0];
    }

    /** 下拉刷新列表的数据行（去掉列表头尾）；root 为画面或 fragment 的视图 */
    public static ListAdapter rows(View root) {
        ListAdapter adapter = list(root).getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    public static AbsListView list(View root) {
        return (AbsListView) ((PullToRefreshBase<?>) root.findViewById(R.id.layout_listview)).getRefreshableView();
    }

    public static View row(View root, int position) {
        return rows(root).getView(position, null, list(root));
    }

    /** 标签页 i 的 fragment 视图 */
    public static View tab(ViewPager pager, int i) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static View root(Activity a) {
        return a.getWindow().getDecorView();
    }
}
