/*
 * Lets the seller set a store address from three inputs: a province/city/district picked in an
 * area dialog, a typed street address, and the current position reported by the AMap 2D map's
 * my-location updates. The map view follows the activity's lifecycle, which forwards onCreate,
 * onResume, onPause, onSaveInstanceState and onDestroy to it. Every location update replaces
 * mLocation, and the first one also places a marker. The title bar's "完成" action checks the
 * inputs, packs them into a BusinessAddressRes, and returns it under "Key_Object" with result code
 * 200 before finishing.
 */
package com.belreria.seller.ui.usercenter.store;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.ag.common.other.StringUtils;
import com.ag.controls.common.dialog.AGProgressDialog;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.belreria.library.model.business.BusinessAddressRes;
import com.belreria.library.ui.common.BaseActivity;
import com.belreria.library.utils.helper.AreaHelper;
import com.belreria.seller.R;

import java.util.List;

/**
 * 类说明：地址
 */
public class StoreAddressActivity extends BaseActivity {

    @BindView(R.id.layout_irv_area)
    NormalTextImageRightView mLayoutIrvArea;
    @BindView(R.id.layout_et_address)
    EditText layoutEtAddress;
    @BindView(R.id.layout_et_mark)
    EditText layoutEtMark;
    @BindView(R.id.map)
    MapView mMapView;

    /**
     * Province, city and area hold the parts of the comma-separated code string the area dialog
     * returns. They stay null until a choice is made.
     */
    private String province;
    private String city;
    private String area;
    private boolean mFirstFix = false;


    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_store_address;
    }


    @Override
    protected void initPageView() {
    }

    @Override
    protected void initPageViewListener() {
        // The title bar's right action is the only path that reaches submit.
        mNormalTitleView.setRightText("完成", v -> submit());
        mLayoutIrvArea.setOnClickListener(mDoubleClickListener);

    }

    @Override
    protected void process(Bundle bundle) {
        if (mMapView != null) {
            // The map view gets onCreate with the saved state before getMap is called, so it can
            // restore itself.
            mMapView.onCreate(bundle);
        }
        AMap aMap = mMapView.getMap();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Asks for a my-location refresh every 2000 ms. Each refresh fires the listener set below.
        myLocationStyle.interval(2000L);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // Keeps only the latest fix, which submit reads for the coordinates. addMarker
                // acts only on the first call, so later fixes update mLocation but do not move the
                // marker.
                mLocation = location;
                addMarker(new LatLng(location.getLatitude(), location.getLongitude()));
            }
        });
    }

    @Override
    protected void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        switch (view.getId()) {
            case R.id.layout_irv_area://地区
                showArea();
                break;
        }
    }

    private void showArea() {
        // The callback receives the display text and a code string. For example, code "a,b,c" sets
        // province "a", city "b" and area "c".
        AreaHelper.getInstance().showAreaDialog(mContext, mLayoutIrvArea, new AGProgressDialog(mContext, null), false, new AreaHelper.IGetArea() {
            @Override
            public void getArea(String province_area, String code) {
                mLayoutIrvArea.setRightValue(province_area);
                // A shorter code updates only the parts it has. For example, "a,b" sets province
                // and city and leaves area at its earlier value.
                List<String> list = StringUtils.stringToList(code, ",");
                if (list == null) {
                    return;
                }
                if (list.size() >= 1) {
                    province = list.get(0);
                }
                if (list.size() >= 2) {
                    city = list.get(1);
                }
                if (list.size() >= 3) {
                    area = list.get(2);
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The lifecycle overrides each forward to the map view, so it starts, pauses, saves and
        // releases its state together with the activity.
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    private void submit() {
        String areaValue = mLayoutIrvArea.getRightValue();
        // The checks run in order: area, then address, then location. The first failure shows its
        // toast and ends the submit.
        if (TextUtils.isEmpty(areaValue)) {
            toast("请选择省/市/区");
            return;
        }
        String address = layoutEtAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            toast("请填写详细地址");
            return;
        }
        if (mLocation == null) {
            toast("定位获取失败");
            return;
        }

        BusinessAddressRes info = new BusinessAddressRes();
        info.setProvince(province);
        info.setCity(city);
        info.setArea(area);
        // The stored address is the dialog's display text followed directly by the typed detail,
        // with no separator between them.
        info.setAddress(areaValue + address);
        // Latitude and longitude are sent as their decimal string forms.
        info.setLatitude("" + mLocation.getLatitude());
        info.setLongitude("" + mLocation.getLongitude());

        Intent intent = new Intent();
        // The caller reads the BusinessAddressRes under "Key_Object" in its result handler for
        // code 200.
        intent.putExtra("Key_Object", info);
        setResult(200, intent);
        finishActivity();
    }

    public static final String LOCATION_MARKER_FLAG = "mylocation";
    /**
     * 当前的坐标点
     */
    private Location mLocation;
    private Marker mLocMarker;

    private void addMarker(LatLng latlng) {
        // Only one marker is ever created, so repeated location updates leave it where it was
        // first placed.
        if (mLocMarker != null) {
            return;
        }
        BitmapDescriptor des = BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(),
                        R.mipmap.navi_map_gps_locked));
        MarkerOptions options = new MarkerOptions();
        options.icon(des);
        // Anchor 0.5, 0.5 puts the icon's center on the coordinate instead of its corner.
        options.anchor(0.5f, 0.5f);
        options.position(latlng);
        mLocMarker = mMapView.getMap().addMarker(options);
        // Pins the marker to the map view's pixel center. For example, a 1080 by 600 view places
        // it at (540, 300).
        mLocMarker.setPositionByPixels(mMapView.getWidth() / 2, mMapView.getHeight() / 2);
        mLocMarker.setTitle(LOCATION_MARKER_FLAG);
    }
}
