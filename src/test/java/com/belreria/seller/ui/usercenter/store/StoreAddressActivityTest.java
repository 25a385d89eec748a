/*
 * Tests the store address screen with the map location class shadowed. Saving must refuse, in
 * order, a missing area, a missing street address and a missing position. Once all three are
 * present, it must return the chosen address. The second test walks the area picker back one level
 * at a time.
 */
package com.belreria.seller.ui.usercenter.store;

import android.view.View;
import android.widget.ListView;

import com.belreria.library.model.business.BusinessAddressRes;
import com.belreria.seller.R;
import com.belreria.seller.ShadowMapNetLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.belreria.seller.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMapNetLocation.class)
public class StoreAddressActivityTest {

    @Test
    public void addressNeedsAreaStreetAndLocationFix() {
        // The device has no fix: the map's my-location layer hands the screen none.
        StoreAddressActivity a = Robolectric.buildActivity(StoreAddressActivity.class).setup().get();
        // Each tap on the title button stops at the first missing input and shows that input's
        // toast.
        tapExpectingToast(a, R.id.ntv_right, "请选择省/市/区");
        pickArea(a);
        tapExpectingToast(a, R.id.ntv_right, "请填写详细地址");
        type(a, R.id.layout_et_address, "体育西路1号");
        tapExpectingToast(a, R.id.ntv_right, "定位获取失败");

        locate();
        a = Robolectric.buildActivity(StoreAddressActivity.class).setup().get();
        pickArea(a);
        type(a, R.id.layout_et_address, "体育西路1号");
        located(a);
        a.findViewById(R.id.ntv_right).performClick();
        // A complete address ends the screen with result code 200 and the address under the
        // Key_Object extra.
        assertEquals(200, shadowOf(a).getResultCode());
        BusinessAddressRes res = shadowOf(a).getResultIntent().getParcelableExtra("Key_Object");
        assertEquals("310000", res.getProvince());
        assertTrue(res.getAddress(), res.getAddress().startsWith("上海") && res.getAddress().endsWith("体育西路1号"));
        // Coordinates are compared as strings, so their formatting matters as much as their value.
        assertEquals("23.13", res.getLatitude());
        assertEquals("113.32", res.getLongitude());
    }

    @Test
    public void areaPickerBackShowsOneLevelAndANewProvinceDropsTheOldCity() {
        StoreAddressActivity a = Robolectric.buildActivity(StoreAddressActivity.class).setup().get();
        tap(a, R.id.layout_irv_area);
        waitUntil("the area picker", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Picking a province, then a city, goes two levels deep. Each back tap hides the current
        // list and shows the one above it.
        ListView provinces = popup.findViewById(R.id.listview_province), cities = popup.findViewById(R.id.listview_city);
        tapItem(provinces, 3);
        tapItem(cities, 1);
        tap(popup.findViewById(R.id.layout_img_back));
        assertEquals(View.GONE, popup.findViewById(R.id.listview_area).getVisibility());
        assertEquals(View.VISIBLE, cities.getVisibility());
        tap(popup.findViewById(R.id.layout_img_back));
        assertEquals(View.GONE, cities.getVisibility());
        assertEquals(View.VISIBLE, provinces.getVisibility());
        // Picking another province and closing at once leaves only that province as the value, so
        // the city chosen earlier is not kept.
        tapItem(provinces, 2);
        tap(popup.findViewById(R.id.layout_img_close));
        assertEquals("浙江省", value(a, R.id.layout_irv_area));
    }
}
