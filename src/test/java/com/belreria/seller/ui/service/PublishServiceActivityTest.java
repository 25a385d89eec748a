/*
 * Robolectric test of publishing a service from the home screen. Each press of submit should stop
 * at the first missing part with its own toast, so the parts are filled one at a time in the order
 * the checks run. Pictures go through the album and upload. The category, price, staff and
 * guarantee come from child screens whose results returnResult hands back to the publish screen.
 * The final submit is checked against the record the server stores.
 */
package com.belreria.seller.ui.service;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.ag.controls.albumview.AlbumActivity;
import com.belreria.library.model.server.ServerCateRes;
import com.belreria.seller.R;
import com.belreria.seller.ui.index.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.belreria.seller.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PublishServiceActivityTest {

    @Test
    public void publishFromHomeChecksEachPartInOrder() throws Exception {
        startServer();
        JsonObject user = certifiedSeller();
        String seller = str(user, "id");
        // The only staff member, so the person picker below must show exactly one row.
        String person = addPerson(seller, "王师傅", "2");
        MainActivity main = loginToMain(str(user, "mobile"));
        shadowOf(Looper.getMainLooper()).idle();
        tap(main, R.id.layout_send_service);
        PublishServiceActivity p = next(PublishServiceActivity.class);

        tapExpectingToast(p, R.id.layout_tv_submit, "请填写标题");
        type(p, R.id.layout_et_title, "日常保洁上门");
        // The counter is typed length over limit: the six-character title gives 6/15.
        assertEquals("6/15", text(p, R.id.item_tv_count));
        tapExpectingToast(p, R.id.layout_tv_submit, "请填写服务介绍");
        type(p, R.id.layout_et_msg, "三小时全屋保洁");
        tapExpectingToast(p, R.id.layout_tv_submit, "请上传服务图片");
        // 相册两次各选一张，上传后删去一张
        GridView grid = p.findViewById(R.id.layout_photoGridView);
        // Each round taps cell 0, which opens the album, picks one picture and waits for the
        // upload; the grid then holds the uploaded pictures plus that cell, 2 after the first
        // round and 3 after the second.
        for (int i = 0; i < 2; i++) {
            tapItem(grid, 0);
            pickPictures(p, 1);
            started(AlbumActivity.class);
            // Copied into n because the lambda can only capture an effectively final local.
            int n = i + 2;
            waitUntil("upload", () -> grid.getAdapter().getCount() == n);
        }
        // Deleting cell 2 leaves one picture plus the album cell, matching the single img_src
        // entry checked at the end.
        grid.getAdapter().getView(2, null, grid).findViewById(R.id.item_img_del).performClick();
        assertEquals(2, grid.getAdapter().getCount());

        tapExpectingToast(p, R.id.layout_tv_submit, "请选择服务种类");
        tap(p, R.id.layout_irv_service_type);
        ServiceTypesActivity types = next(ServiceTypesActivity.class);
        ListView left = types.findViewById(R.id.layout_listView_left);
        ListView right = types.findViewById(R.id.layout_listView_right);
        waitUntil("categories", () -> right.getAdapter().getCount() > 0);
        // Picking the second parent category refills the right list with its children, each with
        // pid equal to that parent's id.
        left.performItemClick(null, 1, 1);
        ServerCateRes child = (ServerCateRes) right.getAdapter().getItem(0);
        assertEquals(((ServerCateRes) left.getAdapter().getItem(1)).getId(), child.getPid());
        right.performItemClick(null, 0, 0);
        // The chosen child category is passed back to the publish screen and shown as its value.
        returnResult(p, types);
        assertEquals(child.getName(), value(p, R.id.layout_irv_service_type));

        tapExpectingToast(p, R.id.layout_tv_submit, "请编辑服务收费");
        tap(p, R.id.layout_irv_server_receive);
        ServiceReceiveMoneyActivity money = next(ServiceReceiveMoneyActivity.class);
        // The price screen checks its own fields before it returns anything.
        tapExpectingToast(money, R.id.layout_tv_login, "请输入服务价格");
        type(money, R.id.layout_et_price, "100");
        ((ViewGroup) money.findViewById(R.id.layout_tag_flow)).getChildAt(1).performClick();
        // The second tag of the flow layout switches to deposit pricing and reveals the deposit
        // field, which then becomes required; the stored charge_type ends up 2.
        assertEquals(View.VISIBLE, money.findViewById(R.id.layout_dj_price).getVisibility());
        tapExpectingToast(money, R.id.layout_tv_login, "请输入定金价格");
        type(money, R.id.layout_et_dj_price, "30");
        // Ticking this box leads to is_refund 0 in the stored service.
        money.findViewById(R.id.layout_chk_cannot).performClick();
        tap(money, R.id.layout_irv_unit);
        ServiceUnitsActivity units = next(ServiceUnitsActivity.class);
        ListView unitList = units.findViewById(R.id.layout_listView_right);
        waitUntil("units", () -> unitList.getAdapter().getCount() > 0);
        // The first unit in the list is 小时, stored as charge_unit_id 11.
        unitList.performItemClick(null, 0, 0);
        returnResult(money, units);
        assertEquals("小时", value(money, R.id.layout_irv_unit));
        tap(money, R.id.layout_tv_login);
        returnResult(p, money);
        // Only the price, not the deposit, is shown as the summary.
        assertEquals("￥100", value(p, R.id.layout_irv_server_receive));

        tapExpectingToast(p, R.id.layout_tv_submit, "请选择服务人员");
        tap(p, R.id.layout_irv_service_persons);
        ServicePersonsActivity persons = next(ServicePersonsActivity.class);
        // Confirming with nobody selected is refused.
        tapExpectingToast(persons, R.id.ntv_right, "请选择");
        // Waits for the one staff member to load before selecting that row.
        waitUntil("persons", () -> rows(root(persons)).getCount() == 1);
        row(root(persons), 0).findViewById(R.id.item_layout_root).performClick();
        tap(persons, R.id.ntv_right);
        returnResult(p, persons);

        tapExpectingToast(p, R.id.layout_tv_submit, "请选择服务保障");
        tap(p, R.id.layout_irv_service_bz);
        ServiceSafeActivity safe = next(ServiceSafeActivity.class);
        safe.findViewById(R.id.layout_cv_shuangyue).findViewById(R.id.layout_checkBox).performClick();
        safe.findViewById(R.id.layout_cv_dj_no).findViewById(R.id.layout_checkBox).performClick();
        tap(safe, R.id.ntv_right);
        returnResult(p, safe);
        // Both ticked guarantees are joined with a comma, in the same form stored as baozhang.
        assertEquals("爽约包赔,定金不可退", value(p, R.id.layout_irv_service_bz));

        TextView tip = p.findViewById(R.id.layout_tv_tooltip);
        ((Spanned) tip.getText()).getSpans(0, tip.length(), ClickableSpan.class)[1].onClick(tip);
        // The second clickable span of the tooltip opens the privacy article.
        assertEquals("隐私条款", openedArticle().title);

        tap(p, R.id.layout_tv_submit);
        // A successful publish finishes the screen.
        waitUntil("publish", p::isFinishing);
        JsonObject s = services(seller).get(0).getAsJsonObject();
        // One record holds every entered value; the trailing 1 is the picture count left after the
        // deletion.
        assertEquals("日常保洁上门|三小时全屋保洁|" + child.getId() + "|2|100|30|11|0|" + person + "|爽约包赔,定金不可退|1",
                String.join("|", str(s, "title"), str(s, "content"), str(s, "cate_id"), str(s, "charge_type"),
                        str(s, "charge_price"), str(s, "deposit_price"), str(s, "charge_unit_id"), str(s, "is_refund"),
                        str(s, "person_id"), str(s, "baozhang"), String.valueOf(s.getAsJsonArray("img_src").size())));
    }
}
