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
import com.ag.controls.photoview.ShowBigImageActivity;
import com.ag.controls.photoview.ShowImageParams;
import com.ag.controls.wheelview.DateHourWheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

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
        int[] clicks = new int[1];
        box.setCheckedClickListener(v -> clicks[0]++);
        assertFalse(box.isChecked());
        View row = box.findViewById(R.id.layout_text_image_root);
        row.performClick();
        assertTrue(box.isChecked());
        row.performClick();
        assertTrue("radio mode keeps a checked box checked", box.isChecked());
        assertEquals(1, clicks[0]);
        box.setChecked(false);
        assertFalse(box.isChecked());
    }

    @Test
    public void hourWheelsChooseATimeRange() {
        DateHourWheelView wheel = new DateHourWheelView(RuntimeEnvironment.getApplication());
        wheel.initWheelView();
        wheel.setDefaultTime(8, 30, 17, 0);
        assertEquals("08:30-17:00", wheel.getCheckDateTime());
        assertEquals(0, wheel.getTimeResult());
        wheel.setDefaultTime(10, 0, 9, 0);
        assertEquals("an end before the start is refused", 1, wheel.getTimeResult());
    }

    @Test
    public void bigImageClosesOnATapOutsideThePhoto() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowBigImageActivity.class)
                .putExtra(ShowBigImageActivity.Key_Object, new ShowImageParams(Collections.singletonList("file:///none.png"), 0));
        ShowBigImageActivity viewer = Robolectric.buildActivity(ShowBigImageActivity.class, intent).setup().get();
        ImageView page = (ImageView) ((ViewPager) viewer.findViewById(R.id.layout_viewpager)).getChildAt(0);
        page.setImageBitmap(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)); // a square photo, centred
        long t = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(viewer.isFinishing());
    }
}
