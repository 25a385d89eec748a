/*
 * Lays out equal-width wheels for year, month, day, hour and minute, or a subset chosen by the
 * style, and reads the chosen values back as one string. Every wheel is built from the shared
 * color and size fields, so those are set before any wheel is added. The year and month wheels
 * rebuild the day wheel through their listeners, so its length follows the chosen month.
 */
package com.ag.controls.wheelview;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.ag.controls.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日期时间选择控件，由若干 BaseWheelView 并排组成，初始选中当前时间。
 * ALL: 年 月 日 时 分，结果 yyyy-MM-dd HH:mm；YMD: 年 月 日，结果 yyyy-MM-dd；HM: 时 分，结果 HH:mm
 */
public class DateTimeWheelView extends LinearLayout {

    public enum DateShowStyle {
        ALL, YMD, HM
    }

    private BaseWheelView wv_year;
    private BaseWheelView wv_month;
    private BaseWheelView wv_day;
    private BaseWheelView wv_hour;
    private BaseWheelView wv_minute;

    private int selectTextColor;
    private int textColor;
    private final int lineColor;
    private final float lineHeight;
    private final int padding;
    private static final int TEXT_SIZE = 18;

    public DateTimeWheelView(Context context, DateShowStyle style) {
        super(context);
        setOrientation(HORIZONTAL);
        selectTextColor = getResources().getColor(R.color.color_main_theme);
        textColor = getResources().getColor(R.color.color_font_light_gray);
        lineColor = getResources().getColor(R.color.ccc);
        lineHeight = dp(1);
        padding = Math.round(dp(10));

        Calendar now = Calendar.getInstance();
        if (style != DateShowStyle.HM) {
            int year = now.get(Calendar.YEAR);
            // Years run from ten before to thirty after the current one, so index 10 is the
            // current year.
            wv_year = addWheel(range(year - 10, year + 30), 10);
            // Calendar.MONTH is zero-based, matching the index of the two-digit month string: May
            // gives 4, the index of "05".
            wv_month = addWheel(range(1, 12), now.get(Calendar.MONTH));
            // Listeners are attached only after these initial selections, so building the wheels
            // never calls updateDays.
            wv_day = addWheel(range(1, now.getActualMaximum(Calendar.DAY_OF_MONTH)), now.get(Calendar.DAY_OF_MONTH) - 1);
            // 年、月变化时，日的范围跟着变（28~31天）
            wv_year.setOnWheelViewListener((pos, data) -> updateDays());
            wv_month.setOnWheelViewListener((pos, data) -> updateDays());
        }
        if (style != DateShowStyle.YMD) {
            wv_hour = addWheel(range(0, 23), now.get(Calendar.HOUR_OF_DAY));
            wv_minute = addWheel(range(0, 59), now.get(Calendar.MINUTE));
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private List<String> range(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            // Pads to two digits only: 5 becomes "05", 2024 stays "2024".
            list.add(String.format("%02d", i));
        }
        return list;
    }

    private BaseWheelView addWheel(List<String> items, int selection) {
        BaseWheelView wheelView = new BaseWheelView(getContext());
        // Zero width with weight 1 splits the row equally among the wheels.
        wheelView.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        wheelView.setCustomerAttr(textColor, selectTextColor, lineColor, lineHeight, TEXT_SIZE, padding);
        wheelView.setItems(items);
        wheelView.setSeletion(selection);
        addView(wheelView);
        return wheelView;
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time, so only year, zero-based month and day 1 are set; "2024"
        // and "02" give a maximum of 29.
        c.clear();
        c.set(Integer.parseInt(wv_year.getSeletedItem()), Integer.parseInt(wv_month.getSeletedItem()) - 1, 1);
        // setItems keeps the day index if it fits, otherwise moves to the last day, without
        // notifying: day 31 becomes 28 for February 2023.
        wv_day.setItems(range(1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    /**
     * Casts each child to BaseWheelView, the type addWheel adds, and reapplies all shared
     * attributes.
     */
    private void applyColors() {
        for (int i = 0; i < getChildCount(); i++) {
            ((BaseWheelView) getChildAt(i)).setCustomerAttr(textColor, selectTextColor, lineColor, lineHeight, TEXT_SIZE, padding);
        }
    }

    public void setSelectTextColor(int color) {
        selectTextColor = color;
        applyColors();
    }

    public void setUnSelectTextColor(int color) {
        textColor = color;
        applyColors();
    }

    /**
     * 当前选中的日期时间，格式见类注释
     */
    public String getDateTime() {
        String date = wv_year == null ? "" : wv_year.getSeletedItem() + "-" + wv_month.getSeletedItem() + "-" + wv_day.getSeletedItem();
        String time = wv_hour == null ? "" : wv_hour.getSeletedItem() + ":" + wv_minute.getSeletedItem();
        // trim drops the separating space when one part is empty: "2024-05-07" for YMD, "09:30"
        // for HM.
        return (date + " " + time).trim();
    }
}
