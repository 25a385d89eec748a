/*
 * One test of the feedback flow. It logs in as a certified seller and opens the feedback screen
 * from the Mine tab. It steps through each validation toast, picks two pictures in the album,
 * deletes one and submits. It then reads the stored feedback through data and compares content,
 * mobile and the remaining photo's file id.
 */
package com.belreria.library.ui.usercenter;

import android.view.View;

import com.ag.controls.albumview.AlbumActivity;
import com.ag.controls.photoview.PhotoGridView;
import com.belreria.library.R;
import com.belreria.seller.ui.index.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.belreria.seller.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Feedback from the Mine tab: text, pictures picked in the album and uploaded, a phone number. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void feedbackReachesTheStandInWithTheUploadedFileIds() throws Exception {
        startServer();
        JsonObject seller = certifiedSeller();
        MainActivity main = loginToMain(str(seller, "mobile"));
        FeedbackActivity feedback = openFromMine(main, com.belreria.seller.R.id.layout_irv_feedback, FeedbackActivity.class);

        // Validation goes in order: content, then pictures, then phone. Each field is filled right
        // after its toast appears.
        tapExpectingToast(feedback, R.id.layout_tv_submit, "亲，说点什么吧...");
        type(feedback, R.id.layout_et_content, "接单提醒太晚了");
        tapExpectingToast(feedback, R.id.layout_tv_submit, "请上传图片");

        PhotoGridView grid = feedback.findViewById(R.id.layout_photoGridView);
        // With no photos yet, tapping position 0 starts the album for a result.
        grid.performItemClick(null, 0, 0);
        assertEquals(AlbumActivity.class.getName(),
                shadowOf(feedback).peekNextStartedActivityForResult().intent.getComponent().getClassName());
        pickPictures(feedback, 2);
        // Both photos appear only after upload, and they appear as http URLs, not local paths.
        waitUntil("the pictures to upload", () -> grid.getPhotoList().size() == 2);
        assertTrue(grid.getPhotoList().get(0).startsWith("http://"));

        // getView(1) builds that cell's view. Clicking its delete icon leaves one photo.
        View first = grid.getAdapter().getView(1, null, grid);
        first.findViewById(R.id.item_img_del).performClick();
        assertEquals(1, grid.getPhotoList().size());
        tapExpectingToast(feedback, R.id.layout_tv_submit, "请输入手机号码");

        type(feedback, R.id.layout_et_phone, str(seller, "mobile"));
        tap(feedback, R.id.layout_tv_submit);
        waitUntil("the feedback to be sent", feedback::isFinishing);
        JsonArray stored = data("operator/getFeedback", "user_id", str(seller, "id")).getAsJsonArray();
        assertEquals(1, stored.size());
        JsonObject row = stored.get(0).getAsJsonObject();
        assertEquals("接单提醒太晚了", row.get("content").getAsString());
        assertEquals(str(seller, "mobile"), row.get("mobile").getAsString());
        // For example, a photo URL ending in /files/123 must be stored as img_id 123. The greedy
        // regex strips everything through the last /files/.
        assertEquals(grid.getPhotoList().get(0).replaceAll(".*/files/", ""), row.get("img_id").getAsString());
    }
}
