/*
 * Robolectric tests for controls from the controls package. Each test builds a view or an activity
 * directly and drives it with clicks, touch events or setter calls. The checkbox test inflates a
 * seller-app layout to get a configured instance. The image-viewer tests start the activity with
 * an Intent that carries ShowImageParams. The grid test reads cells through the adapter via the
 * cells helper.
 */
package com.ag.controls;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.ag.controls.normalview.NormalCheckboxView;
import com.ag.controls.photoview.PhotoGridView;
import com.ag.controls.photoview.ShowBigImageActivity;
import com.ag.controls.photoview.ShowImageParams;
import com.ag.controls.wheelview.DateHourWheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The library's own controls, inflated from the app's built resources. */
@RunWith(RobolectricTestRunner.class)
public class ControlsTest {

    @Test
    public void radioCheckboxTogglesOnceAndStaysChecked() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(com.belreria.seller.R.layout.activity_seller_service_type, null);
        NormalCheckboxView box = root.findViewById(com.belreria.seller.R.id.layout_ncv_daodian);
        // A one-element array lets the lambda increment the count.
        int[] clicks = new int[1];
        box.setCheckedClickListener(v -> clicks[0]++);
        assertFalse(box.isChecked());
        // Clicks are sent to the row inside the box, not to the box itself.
        View row = box.findViewById(R.id.layout_text_image_root);
        row.performClick();
        assertTrue(box.isChecked());
        // A second click on a checked box leaves it checked and does not fire the listener again,
        // so the count stays at 1.
        row.performClick();
        assertTrue("radio mode keeps a checked box checked", box.isChecked());
        assertEquals(1, clicks[0]);
        // setChecked(false) still clears the box from code in radio mode.
        box.setChecked(false);
        assertFalse(box.isChecked());
    }

    @Test
    public void hourWheelsChooseATimeRange() {
        DateHourWheelView wheel = new DateHourWheelView(RuntimeEnvironment.getApplication());
        wheel.initWheelView();
        // 8:30 to 17:00 should read back zero-padded as "08:30-17:00", with result 0 for a valid
        // range.
        wheel.setDefaultTime(8, 30, 17, 0);
        assertEquals("08:30-17:00", wheel.getCheckDateTime());
        assertEquals(0, wheel.getTimeResult());
        // An end of 9:00 before a start of 10:00 gives result 1.
        wheel.setDefaultTime(10, 0, 9, 0);
        assertEquals("an end before the start is refused", 1, wheel.getTimeResult());
    }

    @Test
    public void bigImageClosesOnATapOutsideThePhoto() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowBigImageActivity.class)
                .putExtra(ShowBigImageActivity.Key_Object, new ShowImageParams(Collections.singletonList("file:///none.png"), 0));
        ShowBigImageActivity viewer = Robolectric.buildActivity(ShowBigImageActivity.class, intent).setup().get();
        // With one image, the pager's first child is that image's page.
        ImageView page = (ImageView) ((ViewPager) viewer.findViewById(R.id.layout_viewpager)).getChildAt(0);
        page.setImageBitmap(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)); // a square photo, centred
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point form a single tap.
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        // Advances the main looper by a second, so posted or delayed tap handling runs before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void bigImageOpensWithoutWaitingForARemoteImage() throws Exception {
        // Port 0 picks any free loopback port. The socket is bound but accept is never called, so
        // a request to this URL gets no response.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            String url = "http://127.0.0.1:" + silent.getLocalPort() + "/a.png";
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowBigImageActivity.class)
                    .putExtra(ShowBigImageActivity.Key_Object, new ShowImageParams(Collections.singletonList(url), 0));
            long start = System.currentTimeMillis();
            Robolectric.buildActivity(ShowBigImageActivity.class, intent).setup();
            // Setup has to return within ten seconds even though the image request cannot
            // complete.
            assertTrue("the viewer opens while the image is still loading", System.currentTimeMillis() - start < 10000);
        }
    }

    @Test
    public void photoGridKeepsOneAddCellInItsPlaceAndLoadsHttpsPhotosByUrl() {
        PhotoGridView grid = new PhotoGridView(RuntimeEnvironment.getApplication());
        // Only the fifth argument differs between the two grids. Here the add cell sits at the
        // end; in the second grid it sits at the front.
        grid.setPhotoGridView(4, 12, 3, true, true, true);
        grid.addPhotos(Arrays.asList("/a.png", "/b.png"));
        // An empty string is the add cell.
        assertEquals(Arrays.asList("/a.png", "/b.png", ""), cells(grid));

        grid = new PhotoGridView(RuntimeEnvironment.getApplication());
        grid.setPhotoGridView(4, 12, 3, true, false, true);
        grid.addPhotos(Arrays.asList("/a.png", "/b.png", "/c.png"));
        // With three photos in this setup the grid shows no add cell.
        assertEquals("a full grid has no add cell", Arrays.asList("/a.png", "/b.png", "/c.png"), cells(grid));
        grid.deletePhoto("/b.png");
        // Deleting one of three frees a slot, so the add cell returns, at index 0 for this grid.
        assertEquals(Arrays.asList("", "/a.png", "/c.png"), cells(grid));
        grid.addPhoto("/b.png");
        // The list form deletes both a and b in one call, leaving only c.
        grid.deletePhoto(Arrays.asList("/a.png", "/b.png"));
        assertEquals(Arrays.asList("", "/c.png"), cells(grid));

        List<String> loaded = new ArrayList<>();
        grid.setIPhotoGridViewListener(new PhotoGridView.IPhotoGridViewListener() {
            public void onSelect(ArrayList<String> list, int postion) {
            }

            public void onAdd(int number) {
            }

            public void onDelete(String value) {
            }

            // Records the path passed to loadImage instead of loading it.
            public void loadImage(ImageView imageView, String tempPath) {
                loaded.add(tempPath);
            }

            public String getHttpThumbImageUrl(String s) {
                return s + "?thumb";
            }
        });
        // The https photo is expected to reach loadImage through getHttpThumbImageUrl. The
        // "?thumb" suffix proves it took that route.
        grid.addPhoto("https://127.0.0.1/d.png");
        // Cells are now "", c, d, so position 2 is the https photo. Building its view triggers the
        // load.
        grid.getAdapter().getView(2, null, grid);
        assertEquals(Collections.singletonList("https://127.0.0.1/d.png?thumb"), loaded);
    }

    /**
     * Every adapter item, in order, including the add cell.
     */
    private static List<String> cells(PhotoGridView grid) {
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            cells.add((String) grid.getAdapter().getItem(i));
        }
        return cells;
    }
}
