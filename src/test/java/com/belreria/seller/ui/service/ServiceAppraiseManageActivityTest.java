/*
 * Robolectric test of the review management screen. An order receives a four-star comment with one
 * picture, and the screen's row, rating and picture viewer are checked. Replies are typed into the
 * latest popup window by send and must appear inside the review row, and a second reply is started
 * from the first one. The swipe menu listener is called directly to delete the review.
 */
package com.belreria.seller.ui.service;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ag.controls.photoview.ShowBigImageActivity;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.belreria.seller.R;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.belreria.seller.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServiceAppraiseManageActivityTest {

    @Test
    public void reviewsShowReplyAndSwipeDelete() throws Exception {
        startServer();
        String seller = storeLogin(certifiedSeller());
        String service = addService(seller, "擦窗", addPerson(seller, "冯师傅", "1"), 1, 80, 0);
        // The contact name given with the order is what the review row shows as its title.
        String order = str(data("customer/placeOrder", "server_id", service,
                "user_contact", "吴女士", "user_mobile", "13800000000", "address", "城西").getAsJsonObject(), "id");
        // The order's status is set to 4 before the comment is posted.
        data("user/editOrder", "id", order, "status", 4);
        // The picture URL is built from the base_url system property.
        call("customer/comment", "{\"order_id\":\"" + order + "\",\"praise\":\"4\",\"content\":\"很干净\",\"commet_img\":[\""
                + System.getProperty("base_url") + "files/9002\"]}");
        ServiceAppraiseManageActivity a = Robolectric.buildActivity(ServiceAppraiseManageActivity.class).setup().get();
        waitUntil("reviews", () -> rows(root(a)).getCount() == 1);
        View r = row(root(a), 0);
        // The date column is expected to show today's date.
        assertEquals("吴女士|很干净|" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()), String.join("|",
                text(r, R.id.item_tv_title), text(r, R.id.item_tv_msg), text(r, R.id.item_tv_date)));
        // The rating bar's private mRating field is read by reflection and must equal the praise
        // of 4.
        assertEquals(4f, (float) ReflectionHelpers.getField(r.findViewById(R.id.item_ratingBar), "mRating"), 0f);
        GridView pictures = r.findViewById(R.id.item_gridView);
        assertEquals(1, pictures.getAdapter().getCount());
        // Tapping the only picture opens the full-size image viewer.
        pictures.performItemClick(pictures.getAdapter().getView(0, null, pictures), 0, 0);
        started(ShowBigImageActivity.class);

        // 回复经 CommentPopup，显示为“我的回复”；点这条回复再答
        r.findViewById(R.id.item_tv_reply).performClick();
        // Fills and sends the popup opened by the reply button.
        send("谢谢好评");
        waitUntil("reply", () -> replies(a).equals("我的回复：谢谢好评"));
        // Clicking the first shown reply opens another reply popup.
        shownReplies(a).performItemClick(null, 0, 0);
        send("欢迎再来");
        // 两条回复都显示在这一行里
        waitUntil("both replies shown", () -> replies(a).equals("我的回复：谢谢好评|我的回复：欢迎再来"));
        // Both replies are stored under the one comment.
        assertEquals(2, comments(seller).get(0).getAsJsonObject().getAsJsonArray("commentReply").size());

        // 侧滑删除
        ((SwipeMenuListView.OnMenuItemClickListener) ReflectionHelpers.getField(list(root(a)), "mOnMenuItemClickListener"))
                .onMenuItemClick(0, null, 0);
        // Calling the listener for position 0, the only review, removes it from the list and from
        // the server.
        waitUntil("deleted", () -> rows(root(a)).getCount() == 0);
        assertEquals(0, comments(seller).size());
    }

    /** 屏幕上第一条评价这一行里的回复列表 */
    private static ListView shownReplies(ServiceAppraiseManageActivity a) {
        ListView list = list(root(a));
        // Children are indexed from the first visible position with headers included, so header
        // count minus first visible position is the child for data position 0; with one header and
        // nothing scrolled that is child 1.
        return list.getChildAt(list.getHeaderViewsCount() - list.getFirstVisiblePosition()).findViewById(R.id.item_listView);
    }

    /** 屏幕上第一条评价下排出的各条回复 */
    private static String replies(ServiceAppraiseManageActivity a) {
        ListView replies = shownReplies(a);
        // Joins the reply titles with "|"; only laid-out child views count, so an empty string
        // means no reply is shown yet.
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < replies.getChildCount(); i++) {
            shown.append(i > 0 ? "|" : "").append(text(replies.getChildAt(i), R.id.item_tv_title));
        }
        return shown.toString();
    }

    private static void send(String text) {
        // Takes the latest popup window the application has shown, so it must run right after the
        // popup opens.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((TextView) popup.getContentView().findViewById(R.id.layout_et_content)).setText(text);
        popup.getContentView().findViewById(R.id.layout_tv_send).performClick();
    }

    private static JsonArray comments(String seller) {
        try {
            // Checked failures are rethrown unchecked so callers need no throws clause.
            return data("user/getComments", "business_id", seller).getAsJsonArray();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
