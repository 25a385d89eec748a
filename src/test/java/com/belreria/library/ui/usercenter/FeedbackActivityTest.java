package com.belreria.library.ui.usercenter;

import android.content.Intent;
import android.view.View;

import com.ag.controls.albumview.AlbumActivity;
import com.ag.controls.photoview.PhotoGridView;
import com.belreria.library.R;
import com.belreria.seller.TestSupport;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Feedback from the Mine tab: text, pictures picked in the album and uploaded, a phone number. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private static void submitShows(FeedbackActivity feedback, String message) {
        Seller.tap(feedback, R.id.layout_tv_submit);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackReachesTheStandInWithTheUploadedFileIds() throws Exception {
        Seller seller = new Seller();
        FeedbackActivity feedback = seller.openFromMine(com.belreria.seller.R.id.layout_irv_feedback, FeedbackActivity.class);

        submitShows(feedback, "亲，说点什么吧...");
        TestSupport.type(feedback, R.id.layout_et_content, "接单提醒太晚了");
        submitShows(feedback, "请上传图片");

        PhotoGridView grid = feedback.findViewById(R.id.layout_photoGridView);
        grid.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult album = shadowOf(feedback).getNextStartedActivityForResult();
        assertEquals(AlbumActivity.class.getName(), album.intent.getComponent().getClassName());
        File dir = Files.createTempDirectory("album").toFile();
        ArrayList<String> picked = new ArrayList<>();
        for (String name : new String[]{"a.png", "b.png"}) {
            File f = new File(dir, name);
            Files.write(f.toPath(), PNG);
            picked.add(f.getPath());
        }
        shadowOf(feedback).receiveResult(album.intent, 116, new Intent().putStringArrayListExtra("Album_Key", picked));
        TestSupport.waitUntil("the pictures to upload", () -> grid.getPhotoList().size() == 2);
        assertTrue(grid.getPhotoList().get(0).startsWith("http://"));

        View first = grid.getAdapter().getView(1, null, grid);
        first.findViewById(R.id.item_img_del).performClick();
        assertEquals(1, grid.getPhotoList().size());
        submitShows(feedback, "请输入手机号码");

        TestSupport.type(feedback, R.id.layout_et_phone, seller.mobile);
        Seller.tap(feedback, R.id.layout_tv_submit);
        TestSupport.waitUntil("the feedback to be sent", feedback::isFinishing);
        JsonArray stored = TestSupport.call("operator/getFeedback", "{\"user_id\":\"" + seller.id + "\"}").getAsJsonArray("data");
        assertEquals(1, stored.size());
        JsonObject row = stored.get(0).getAsJsonObject();
        assertEquals("接单提醒太晚了", row.get("content").getAsString());
        assertEquals(seller.mobile, row.get("mobile").getAsString());
        assertEquals(grid.getPhotoList().get(0).replaceAll(".*/files/", ""), row.get("img_id").getAsString());
    }
}
