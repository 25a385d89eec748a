/*
 * Robolectric test of the staff management list, starting from one stored person. It adds a second
 * person through the editor, where submit reports the first missing field and the photo passes
 * only once its upload has finished. It then renames that person by clicking the row. Finally it
 * deletes the older person by calling the swipe menu listener directly. Each step is checked on
 * the list and against the server's person list, which puts the newest person first.
 */
package com.belreria.seller.ui.service;

import android.widget.TextView;

import com.ag.controls.albumview.AlbumActivity;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.belreria.library.model.business.BusinessServerPersonRes;
import com.belreria.seller.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static com.belreria.seller.TestSupport.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ServicePersonManageActivityTest {

    @Test
    public void addEditAndSwipeDelete() throws Exception {
        startServer();
        String seller = storeLogin(certifiedSeller());
        addPerson(seller, "钱阿姨", "1");
        ServicePersonManageActivity a = Robolectric.buildActivity(ServicePersonManageActivity.class).setup().get();
        // The stored person must be listed before the add flow starts, so the later count of 2
        // means exactly one was added.
        waitUntil("list", () -> rows(root(a)).getCount() == 1);

        // 新增：照片经相册与上传，各项检查依次提示
        tap(a, R.id.layout_tv_publish);
        ServicePersonAddActivity add = next(ServicePersonAddActivity.class);
        assertEquals("新增服务人员", ((TextView) add.findViewById(R.id.ntv_title)).getText().toString());
        // The photo is the first thing checked.
        tapExpectingToast(add, R.id.layout_tv_publish, "请上传服务人员相片");
        tap(add, R.id.layout_img_camera);
        pickPictures(add, 1);
        started(AlbumActivity.class);
        // Submit is pressed again on each check; the toast moves on to the name prompt only once
        // the uploaded photo is in place.
        waitUntil("upload", () -> {
            tap(add, R.id.layout_tv_publish);
            return "请输入服务人员姓名".equals(ShadowToast.getTextOfLatestToast());
        });
        type(add, R.id.layout_et_name, "孙师傅");
        tapExpectingToast(add, R.id.layout_tv_publish, "请输入年龄");
        type(add, R.id.layout_et_age, "35");
        tapExpectingToast(add, R.id.layout_tv_publish, "请填写个人介绍");
        type(add, R.id.layout_et_remark, "擅长家电清洗");
        // These four fields are filled with no toast check before them; their values still appear
        // in the stored record.
        type(add, R.id.layout_et_xueli, "高中");
        type(add, R.id.layout_et_chongyejingyan, "8年");
        type(add, R.id.layout_et_address, "城东");
        type(add, R.id.layout_et_xinyang, "无");
        tap(add, R.id.layout_tv_publish);
        // Waits both for the editor to finish and for the list to show the new person.
        waitUntil("added", () -> add.isFinishing() && rows(root(a)).getCount() == 2);
        JsonObject p = persons(seller).get(0).getAsJsonObject();
        // The last part reads false when img_id is not empty, showing the uploaded photo was
        // saved.
        assertEquals("孙师傅|35|擅长家电清洗|高中|8年|城东|无|false",
                String.join("|", str(p, "name"), str(p, "age"), str(p, "introduce"), str(p, "education"),
                        str(p, "experience"), str(p, "address"), str(p, "belief"), "" + str(p, "img_id").isEmpty()));

        // 点行编辑
        list(root(a)).performItemClick(row(root(a), 0), 0, 0);
        // The editor opens prefilled with the clicked person's name.
        ServicePersonAddActivity edit = next(ServicePersonAddActivity.class);
        assertEquals("孙师傅", ((TextView) edit.findViewById(R.id.layout_et_name)).getText().toString());
        type(edit, R.id.layout_et_name, "孙大师傅");
        tap(edit, R.id.layout_tv_publish);
        waitUntil("edited", () -> "孙大师傅".equals(item(a, 0).getName()));
        // Only the name changed; the age entered earlier stays 35.
        assertEquals("35", str(persons(seller).get(0).getAsJsonObject(), "age"));

        // 侧滑“删除”：SwipeMenuListView 点了菜单项后回调的监听
        SwipeMenuListView swipe = (SwipeMenuListView) list(root(a));
        ((SwipeMenuListView.OnMenuItemClickListener) ReflectionHelpers.getField(swipe, "mOnMenuItemClickListener"))
                .onMenuItemClick(1, null, 0);
        // Position 1 is the older 钱阿姨, so the renamed person is the one left.
        waitUntil("deleted", () -> rows(root(a)).getCount() == 1);
        assertEquals("孙大师傅", item(a, 0).getName());
        assertEquals(1, persons(seller).size());
    }

    /**
     * Adapter item at position i of the list on the activity's root view.
     */
    private static BusinessServerPersonRes item(ServicePersonManageActivity a, int i) {
        return (BusinessServerPersonRes) rows(root(a)).getItem(i);
    }

    private static JsonArray persons(String seller) throws Exception {
        // The server's staff list for the seller, newest first as the index-0 checks show.
        return data("business/get_server_person_list", "user_id", seller).getAsJsonArray();
    }
}
