/*
 * Robolectric test of the staff status tab on the main screen, fed by two staff members added to a
 * local server with statuses "1" and "2". It reads the all, free and busy pages of the pager. It
 * switches one person to busy and waits for every page to agree. It then sets an on-duty time
 * through a dialog and compares the shown date with the server's timestamp, and opens the person
 * editor by clicking a row.
 */
package com.belreria.seller.ui.index.fragment;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.belreria.library.model.business.BusinessServerPersonRes;
import com.belreria.seller.R;
import com.belreria.seller.ui.index.MainActivity;
import com.belreria.seller.ui.service.ServicePersonAddActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.belreria.seller.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StateManageFragmentTest {

    @Test
    public void tabsByStatusSwitchAndOnDutyTime() throws Exception {
        startServer();
        String seller = storeLogin(certifiedSeller());
        addPerson(seller, "吴阿姨", "1");
        addPerson(seller, "郑师傅", "2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks queued on the main looper before the tab is selected and its pages are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        tab(main, 2);
        ViewPager pager = main.findViewById(R.id.pager);
        // Pager pages in order: all, free, busy.
        View all = pagerTab(pager, 0), free = pagerTab(pager, 1), busy = pagerTab(pager, 2);
        waitUntil("all", () -> rows(all).getCount() == 2);
        // Newest first: 郑师傅, added with "2", shows 在岗 and offers 设为空闲; 吴阿姨, added with "1", shows
        // 空闲 and offers 设为忙碌.
        assertEquals("郑师傅|在岗|设为空闲|吴阿姨|空闲|设为忙碌", String.join("|", cell(all, 0, R.id.item_tv_title),
                cell(all, 0, R.id.item_tv_state), cell(all, 0, R.id.item_tv_set), cell(all, 1, R.id.item_tv_title),
                cell(all, 1, R.id.item_tv_state), cell(all, 1, R.id.item_tv_set)));
        // The free person's row hides the set-time action.
        assertEquals(View.GONE, row(all, 1).findViewById(R.id.item_tv_set_time).getVisibility());
        pager.setCurrentItem(1);
        // Only 吴阿姨 is free; 郑师傅, shown as 在岗, is listed on the busy page.
        waitUntil("free", () -> rows(free).getCount() == 1 && "吴阿姨".equals(cell(free, 0, R.id.item_tv_title)));
        pager.setCurrentItem(2);
        waitUntil("busy", () -> rows(busy).getCount() == 1 && "郑师傅".equals(cell(busy, 0, R.id.item_tv_title)));

        // 设为忙碌：各页刷新
        row(all, 1).findViewById(R.id.item_tv_set).performClick();
        // One click on the all page must update the other pages too: busy grows to 2 and free
        // empties.
        waitUntil("switched", () -> rows(busy).getCount() == 2 && rows(free).getCount() == 0);

        // 在岗时间经 DateTimeDialog 设定后显示
        row(all, 0).findViewById(R.id.item_tv_set_time).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("设置在岗时间", ((TextView) d.findViewById(R.id.agb_tv_title)).getText().toString());
        d.findViewById(R.id.agb_tv_ok).performClick();
        // The item's status_time stays empty until the time dialog is confirmed.
        waitUntil("on duty time", () -> ((BusinessServerPersonRes) rows(all).getItem(0)).getStatus_time() != null
                && !((BusinessServerPersonRes) rows(all).getItem(0)).getStatus_time().isEmpty());
        JsonObject p = data("business/get_server_person_list", "user_id", seller)
                .getAsJsonArray().get(0).getAsJsonObject();
        // status_time is in seconds, so it is multiplied by 1000 before formatting as month-day
        // and hour.
        assertEquals(new SimpleDateFormat("MM-dd HH时").format(new Date(Long.parseLong(str(p, "status_time")) * 1000)),
                cell(all, 0, R.id.item_tv_date));

        // 点行编辑该人员
        list(all).performItemClick(row(all, 0), 0, 0);
        ServicePersonAddActivity edit = next(ServicePersonAddActivity.class);
        assertEquals("郑师傅", ((TextView) edit.findViewById(R.id.layout_et_name)).getText().toString());
    }

    /**
     * Text of the given view id in the row at the given position of one pager page.
     */
    private static String cell(View tab, int position, int id) {
        return text(row(tab, position), id);
    }
}
