/*
 * Popup for picking from a three-level area tree (province, city, area), with one list per level
 * and only one list shown at a time. Picking a row that has children fills the next list and swaps
 * which list is visible. Picking a leaf, or pressing close, goes through returnAreaResult, which
 * dismisses and reports names joined by spaces and ids joined by commas, down to the deepest level
 * picked. In city-only mode, picking a city, or a province without children, reports just that
 * item's name and id. show dims the host Activity window to 0.7 alpha and the dismiss listener
 * puts it back to 1, so the context must be an Activity. addData works only after construction,
 * because it fills the province adapter that init builds.
 */
package com.belreria.library.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.belreria.library.R;
import com.belreria.library.model.usercenter.AreaInfo;
import com.belreria.library.utils.helper.ViewAdapterHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 三级地址
 */

public class AreaPopupWindow extends PopupWindow {


    private Context context;
    private View convertView;
    /**
     * Root of the tree: provinces, whose getChildren are cities, whose getChildren are areas. The
     * position fields index into it.
     */
    private List<AreaInfo> mDatas = new ArrayList<>();

    private ListView listview_province;
    private ListView listview_city;
    private ListView listview_area;

    private QuickAdapter<AreaInfo> provinceAdapter;
    private QuickAdapter<AreaInfo> cityAdapter;
    private QuickAdapter<AreaInfo> areaAdapter;

    /**
     * Indexes into mDatas and its children lists, where -1 means that level is not picked. Picking
     * a province or city sets the levels below it back to -1.
     */
    private int provincePos = -1;
    private int cityPos = -1;
    private int areaPos = -1;


    /**
     * The adapters compare these ids to mark the picked row; a null or empty id marks no row.
     */
    private String cityId;//当前选择的市
    private String areaId;//当前选择的区
    private String provinceId;//当前选择的省
    /**
     * When true, selection stops at city level and the title shows the city-only text.
     */
    private boolean mChoiceCity = false;//只选城市.

    public interface IAreaListener {
        void onResult(String pullBackShowCityName, String backCityId);
    }

    private IAreaListener iAreaListener;

    /**
     * Replaces rather than appends. When data already exist, both the list and the province
     * adapter are cleared first.
     */
    public void addData(List<AreaInfo> areaInfos) {
        if (mDatas.size() > 0) {
            mDatas.clear();
            provinceAdapter.clear();
        }
        mDatas.addAll(areaInfos);
        provinceAdapter.addAll(mDatas);
    }

    public AreaPopupWindow(Context context, View convertView) {
        this(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, convertView, false);
    }

    public AreaPopupWindow(Context context, View convertView, boolean choiceCity) {
        this(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, convertView, choiceCity);
    }

    /**
     * The popup is created focusable. The fields are assigned before init because initViews reads
     * mChoiceCity for the title.
     */
    public AreaPopupWindow(Context context, int width, int height, View convertView, boolean choiceCity) {
        super(convertView, width, height, true);
        this.convertView = convertView;
        this.context = context;
        this.mChoiceCity = choiceCity;
        init();
    }

    private void init() {

        // An empty background together with outside-touchable lets touches outside the popup reach
        // the interceptor below, which dismisses it and consumes the event.
        setBackgroundDrawable(new BitmapDrawable());
        setTouchable(true);
        setOutsideTouchable(true);

        setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                dismiss();
                return true;
            }
            return false;
        });
        // The views must exist before the adapters attach to them. Adapters that click handlers
        // reference, such as cityAdapter, are only used at click time, so their later creation is
        // fine.
        initViews();
        initEvents();
        initProvinceAdapter();
        initCityAdapter();
        initAreaAdapter();
    }

    private void initViews() {

        listview_province = convertView.findViewById(R.id.listview_province);
        listview_city = convertView.findViewById(R.id.listview_city);
        listview_area = convertView.findViewById(R.id.listview_area);

        TextView layout_tv_title = convertView.findViewById(R.id.layout_tv_title);
        layout_tv_title.setText(mChoiceCity ? "选择城市" : "所在地区");
    }

    private void initProvinceAdapter() {

        provinceAdapter = new QuickAdapter<AreaInfo>(context, R.layout.item_area) {
            @Override
            protected void convert(BaseAdapterHelper helper, AreaInfo item) {

                helper.setText(R.id.item_tv_name, item.getName());

                if (!TextUtils.isEmpty(provinceId) && item.getId().equals(provinceId)) {
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_main_theme));
                    helper.setVisible(R.id.item_img_ok, true);
                } else {
                    helper.setTextColor(R.id.item_tv_name, context.getResources().getColor(R.color.color_black));
                    helper.setVisible(R.id.item_img_ok, false);
                }
            }
        };
        provinceAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        listview_province.setAdapter(provinceAdapter);

        listview_province.setOnItemClickListener((parent, view, position, id) -> {
            // The lower levels are reset so an older city or area position is not used to index
            // into a different province's children.
            provincePos = position;
            cityPos = -1;
            areaPos = -1;
            AreaInfo areaInfo = mDatas.get(provincePos);

            provinceId = areaInfo.getId();
            if (areaInfo.getChildren() != null && areaInfo.getChildren().size() > 0) {
                cityAdapter.clear();
                cityAdapter.addAll(areaInfo.getChildren());
                listview_province.setVisibility(View.GONE);
                listview_city.setVisibility(View.VISIBLE);
            } else {
                // A province without children ends the pick here: city-only mode reports it
                // directly, otherwise returnAreaResult reports the province alone, since cityPos
                // is -1.
                if (mChoiceCity) {
                    dismiss();
                    iAreaListener.onResult(areaInfo.getName(), areaInfo.getId());
                } else {
                    returnAreaResult();
                }
            }
        });
    }

    private void initCityAdapter() {

        cityAdapter = new QuickAdapter<AreaInfo>(context, R.layout.item_area) {
            @Override
            protected void convert(BaseAdapterHelper helper, AreaInfo item) {

                helper.setText(R.id.item_tv_name, item.getName());

                helper.setVisible(R.id.item_img_ok, false);
                if (!TextUtils.isEmpty(cityId) && item.getId().equals(cityId)) {
                    helper.setVisible(R.id.item_img_ok, true);
                }
            }
        };
        cityAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        listview_city.setAdapter(cityAdapter);

        listview_city.setOnItemClickListener((parent, view, position, id) -> {
            cityPos = position;
            areaPos = -1;
            // Relies on provincePos, which is set because the city list only becomes visible after
            // a province click.
            AreaInfo areaInfo = mDatas.get(provincePos).getChildren().get(cityPos);
            cityId = areaInfo.getId();

            // City-only mode reports just the city, without the province in front of it, unlike
            // returnAreaResult.
            if (mChoiceCity) {
                dismiss();
                iAreaListener.onResult(areaInfo.getName(), areaInfo.getId());
                return;
            }

            // A city without areas finishes through returnAreaResult. For example, provincePos 2
            // and cityPos 0 report "province city" and "provinceId,cityId".
            if (areaInfo.getChildren() != null && areaInfo.getChildren().size() > 0) {
                areaAdapter.clear();
                areaAdapter.addAll(areaInfo.getChildren());
                listview_city.setVisibility(View.GONE);
                listview_area.setVisibility(View.VISIBLE);
            } else {
                //算是选择地址结束了
                returnAreaResult();
            }
        });
    }

    private void initAreaAdapter() {

        areaAdapter = new QuickAdapter<AreaInfo>(context, R.layout.item_area) {

            @Override
            protected void convert(BaseAdapterHelper helper, AreaInfo item) {

                helper.setText(R.id.item_tv_name, item.getName());
                helper.setVisible(R.id.item_img_ok, false);
                if (!TextUtils.isEmpty(areaId) && item.getId().equals(areaId)) {
                    helper.setVisible(R.id.item_img_ok, true);
                }

            }

        };
        areaAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        listview_area.setAdapter(areaAdapter);
        listview_area.setOnItemClickListener((parent, view, position, id) -> {
            areaPos = position;

            // Both upper positions are set, because the area list is only shown after a city pick.
            areaId = mDatas.get(provincePos).getChildren().get(cityPos).getChildren().get(areaPos).getId();

            returnAreaResult();

        });
    }

    /**
     * Returning to a level calls notifyDataSetChanged so its rows redraw their marks from the
     * current ids.
     */
    private void initEvents() {

        // Back hides the list shown and reveals the level above it. On the province list, back
        // dismisses the popup instead.
        convertView.findViewById(R.id.layout_img_back).setOnClickListener(v -> {
            if (listview_area.isShown()) {
                listview_area.setVisibility(View.GONE);
                listview_city.setVisibility(View.VISIBLE);
                cityAdapter.notifyDataSetChanged();
            } else if (listview_city.isShown()) {
                listview_city.setVisibility(View.GONE);
                listview_province.setVisibility(View.VISIBLE);
                provinceAdapter.notifyDataSetChanged();
            } else {
                dismiss();
            }
        });

        // Close reports whatever has been picked so far; if no province was picked it only
        // dismisses.
        convertView.findViewById(R.id.layout_img_close).setOnClickListener(v -> returnAreaResult());

        // Runs on every dismissal and resets the alpha that show lowered, casting the
        // constructor's context to Activity.
        setOnDismissListener(() -> {

            WindowManager.LayoutParams layoutParams = ((Activity) context).getWindow().getAttributes();
            layoutParams.alpha = 1f;
            ((Activity) context).getWindow().setAttributes(layoutParams);

        });
    }

    /**
     * The Activity parameter hides the field of the same name. The dismiss listener restores the
     * field's window, so both should be the same Activity.
     */
    public void show(View parent, Activity context, IAreaListener iAreaListener) {

        this.iAreaListener = iAreaListener;

        setAnimationStyle(R.style.anim_popup_dir);
        showAsDropDown(parent, 0, 0);


        WindowManager.LayoutParams layoutParams = context.getWindow().getAttributes();
        layoutParams.alpha = 0.7f;
        context.getWindow().setAttributes(layoutParams);
    }

    private void returnAreaResult() {

        // Dismisses before any check, so an early return still closes the popup.
        dismiss();

        if (provincePos == -1) return;

        if (iAreaListener == null) return;

        AreaInfo provinceBean = mDatas.get(provincePos);

        // A negative cityPos means only a province was picked; a tree without children ends at
        // this level.
        if (cityPos < 0) {//说明只有省

            iAreaListener.onResult(provinceBean.getName(), provinceBean.getId());
            return;

        }

        AreaInfo cityBean = provinceBean.getChildren().get(cityPos);

        if (areaPos < 0) {

            // For example, cityPos 3 with areaPos -1 reports "province city" as names and
            // "provinceId,cityId" as ids.
            iAreaListener.onResult(provinceBean.getName() + " " + cityBean.getName(), provinceBean.getId() + "," + cityBean.getId());
            return;

        }

        AreaInfo areaInfo = cityBean.getChildren().get(areaPos);

        // Full pick: three names joined by spaces and three ids joined by commas.
        iAreaListener.onResult(provinceBean.getName() + " " + cityBean.getName() + " " + areaInfo.getName(), provinceBean.getId() + "," + cityBean.getId() + "," + areaInfo.getId());

    }

}
