/*
 * A horizontal picker for a time range, built from five wheels: start hour, start minute, a dash
 * separator, end hour and end minute. The constructors only read colors, sizes and padding from
 * XML attributes; the wheels exist only after initWheelView, so the other public methods must be
 * called after it. initWheelView sizes each wheel to one fifth of the screen width. It fills the
 * hour wheels from minHour to maxHour and the minute wheels with either every minute or just 00
 * and 30. In half-hour mode the hour listeners cut the matching minute wheel down to 00 when
 * maxHour is picked, and results come back as a code from getTimeResult or an HH:mm-HH:mm string.
 */
package com.ag.controls.wheelview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ag.controls.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间段选择控件
 */
public class DateHourWheelView extends LinearLayout {

    private Context mContext;
    /**
     * Width in pixels of one wheel column, computed in initWheelView as a fifth of the screen
     * width; it stays 0 until then.
     */
    private float oneWidth = 0;

    private BaseWheelView wv_start_hour;
    private BaseWheelView wv_start_minute;

    private BaseWheelView wv_line;

    private BaseWheelView wv_end_hour;
    private BaseWheelView wv_end_minute;

    /**
     * Style defaults, replaced by XML attributes in init and handed to each wheel once, when
     * setWheelView creates it; later changes to these fields do not reach existing wheels.
     */
    private int selectTextColor = Color.BLUE;
    private int textColor = Color.LTGRAY;
    private int lineColor = Color.LTGRAY;
    private float lineHeight = 1;
    private int padding = 15;
    private int textSize = 20;

    public DateHourWheelView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public DateHourWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public DateHourWheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        this.mContext = context;

        // An attribute missing from XML keeps the field's current value, so the initializers above
        // act as fallbacks.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.DateHourWheelView, defStyle, 0);

        textColor = a.getColor(R.styleable.DateHourWheelView_hourTextColor, textColor);
        selectTextColor = a.getColor(R.styleable.DateHourWheelView_hourSelectTextColor, selectTextColor);
        lineColor = a.getColor(R.styleable.DateHourWheelView_hourLineColor, lineColor);

        lineHeight = a.getDimension(R.styleable.DateHourWheelView_hourLineHeight, lineHeight);

        // textSize is read as a plain integer rather than a dimension, so it is not converted
        // here, while padding is converted to pixels.
        textSize = a.getInteger(R.styleable.DateHourWheelView_hourTextSize, textSize);
        padding = a.getDimensionPixelSize(R.styleable.DateHourWheelView_hourPadding, padding);

        a.recycle();

        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * Uses the full day, 00 to 23, with every minute selectable.
     */
    public void initWheelView() {
        initWheelView(0, 23, 0, false);
    }

    private int minHour = 0;
    private int maxHour = 23;
    private int mMaxMinute = 0;
    private boolean halfHour = false;

    /**
     * Call this once per view, because setWheelView adds five new children on each call and
     * nothing here removes earlier ones. The range fields must be assigned before the init*View
     * steps, which read them; setWheelView does not use them.
     */
    public void initWheelView(int minHour, int maxHour, int maxMinute, boolean halfHour) {
        int widthPixels = getResources().getDisplayMetrics().widthPixels;
        // For example, a 1080-pixel-wide screen gives oneWidth 216, so five columns of width 1
        // fill the screen exactly.
        oneWidth = Math.round(widthPixels / 5f);

        setWheelView(1, 1, 1, 1, 1);

        this.minHour = minHour;
        this.maxHour = maxHour;
        mMaxMinute = maxMinute;
        this.halfHour = halfHour;

        initStartHourView();
        initStartMinuteView();

        initLineView();

        initEndHourView();
        initEndMinuteView();
    }

    /**
     * Widths are in columns of oneWidth; the separator's comes last, after the end wheels'.
     */
    private void setWheelView(float startHourWidth, float startMinuteWidth, float endHourWidth, float endMinuteWidth, float lineWidth) {
        // Each width is a multiple of oneWidth; for example, 1.5 on a 216-pixel column gives 324
        // pixels.
        wv_start_hour = new BaseWheelView(mContext);
        wv_start_hour.setLayoutParams(new LayoutParams(Math.round(oneWidth * startHourWidth), LayoutParams.WRAP_CONTENT));

        wv_start_minute = new BaseWheelView(mContext);
        wv_start_minute.setLayoutParams(new LayoutParams(Math.round(oneWidth * startMinuteWidth), LayoutParams.WRAP_CONTENT));

        wv_line = new BaseWheelView(mContext);
        wv_line.setLayoutParams(new LayoutParams(Math.round(oneWidth * lineWidth), LayoutParams.WRAP_CONTENT));

        wv_end_hour = new BaseWheelView(mContext);
        wv_end_hour.setLayoutParams(new LayoutParams(Math.round(oneWidth * endHourWidth), LayoutParams.WRAP_CONTENT));

        wv_end_minute = new BaseWheelView(mContext);
        wv_end_minute.setLayoutParams(new LayoutParams(Math.round(oneWidth * endMinuteWidth), LayoutParams.WRAP_CONTENT));

        // The order of these calls, not the parameter order, sets the layout from left to right:
        // start hour, start minute, separator, end hour, end minute.
        addView(wv_start_hour);
        addView(wv_start_minute);
        addView(wv_line);
        addView(wv_end_hour);
        addView(wv_end_minute);

        // Every wheel, the separator included, gets the same colors, line height, text size and
        // padding.
        wv_start_hour.setCustomerAttr(textColor, selectTextColor, lineColor, lineHeight, textSize, padding);
        wv_start_minute.setCustomerAttr(textColor, selectTextColor, lineColor, lineHeight, textSize, padding);
        wv_line.setCustomerAttr(textColor, selectTextColor, lineColor, lineHeight, textSize, padding);
        wv_end_hour.setCustomerAttr(textColor, selectTextColor, lineColor, lineHeight, textSize, padding);
        wv_end_minute.setCustomerAttr(textColor, selectTextColor, lineColor, lineHeight, textSize, padding);
    }

    /**
     * Set to maxHour once the start-hour wheel reaches it; the default is 0.
     */
    private int mLastStartHour;

    private void initStartHourView() {
        // In half-hour mode, choosing maxHour leaves only 00 for minutes, so with maxHour 18 the
        // latest start is 18:00. Moving to another hour restores 00 and 30 and selects 00.
        wv_start_hour.setOnWheelViewListener((pos, data) -> {
            if (!halfHour) {
                //非半个小时模式不需要联动
                return;
            }
            // Data that cannot be parsed counts as hour 0.
            int hour = safeInt(data, 0);
            if (hour == maxHour) {
                mLastStartHour = hour;

                wv_start_minute.clearItems();
                List<String> items = new ArrayList<>();
                items.add(String.format("%02d", 0));
                wv_start_minute.setItems(items);
                wv_start_minute.setSeletion(0);
            } else {
                // mLastStartHour is never set back, so once maxHour has been chosen, every later
                // move to another hour rebuilds the list and puts the minute back to 00.
                if (mLastStartHour == maxHour) {
                    wv_start_minute.clearItems();
                    List<String> items = new ArrayList<>();
                    items.add(String.format("%02d", 0));
                    items.add(String.format("%02d", 30));
                    wv_start_minute.setItems(items);
                    wv_start_minute.setSeletion(0);
                }
            }
        });

        List<String> list = new ArrayList<>();
        // The range is inclusive: minHour 8 and maxHour 18 give eleven items, "08" to "18". If
        // minHour exceeds maxHour, the list is empty.
        for (int i = minHour; i <= maxHour; i++) {
            list.add(String.format("%02d", i));
        }
        wv_start_hour.setItems(list);

        wv_start_hour.setSeletion(0);
    }

    private void initStartMinuteView() {
        List<String> list = new ArrayList<>();
        // Without half-hour mode there are 60 entries, 00 to 59; with it there are only 00 and 30,
        // the same pair the hour listener restores.
        if (!halfHour) {
            for (int i = 0; i <= 59; i++) {
                list.add(String.format("%02d", i));
            }
        } else {
            list.add(String.format("%02d", 0));
            list.add(String.format("%02d", 30));
        }
        wv_start_minute.setItems(list);

        wv_start_minute.setSeletion(0);
    }

    private void initLineView() {
        List<String> list = new ArrayList<>();
        // The separator wheel holds one dash item; neither getTimeResult nor getCheckDateTime
        // reads it.
        list.add("——");
        wv_line.setItems(list);

        wv_line.setSeletion(1);
    }

    /**
     * Plays the same role as mLastStartHour, for the end wheels.
     */
    private int mLastEndHour;

    private void initEndHourView() {
        // Mirrors the start-hour listener: with maxHour picked, the end minute is limited to 00,
        // so the range ends no later than maxHour:00.
        wv_end_hour.setOnWheelViewListener((pos, data) -> {
            if (!halfHour) {
                //非半个小时模式不需要联动
                return;
            }
            int hour = safeInt(data, 0);
            if (hour == maxHour) {
                mLastEndHour = hour;

                wv_end_minute.clearItems();
                List<String> items = new ArrayList<>();
                items.add(String.format("%02d", 0));
                wv_end_minute.setItems(items);
                wv_end_minute.setSeletion(0);
            } else {
                if (mLastEndHour == maxHour) {
                    wv_end_minute.clearItems();
                    List<String> items = new ArrayList<>();
                    items.add(String.format("%02d", 0));
                    items.add(String.format("%02d", 30));
                    wv_end_minute.setItems(items);
                    wv_end_minute.setSeletion(0);
                }
            }
        });

        List<String> list = new ArrayList<>();
        for (int i = minHour; i <= maxHour; i++) {
            list.add(String.format("%02d", i));
        }
        wv_end_hour.setItems(list);

        wv_end_hour.setSeletion(0);
    }

    private void initEndMinuteView() {
        List<String> list = new ArrayList<>();
        if (!halfHour) {
            for (int i = 0; i <= 59; i++) {
                list.add(String.format("%02d", i));
            }
        } else {
            list.add(String.format("%02d", 0));
            list.add(String.format("%02d", 30));
        }
        wv_end_minute.setItems(list);

        wv_end_minute.setSeletion(0);
    }

    /**
     * Parses each item with safeInt and selects one index before the item equal to value, or index
     * 0 if the first item matches. With hours 00 to 23 and value 9, "09" is at index 9, so
     * setSeletion(8) is called. A value of 0 or less, an empty or null list, or no match leaves
     * the wheel as it is; if several items match, the last one wins.
     */
    private void setCheckedSeletion(BaseWheelView wheelView, int value) {
        if (value <= 0) {
            return;
        }
        List<String> items = wheelView.getItems();
        if (items == null || items.size() <= 0) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            int data = safeInt(items.get(i), 0);
            if (data == value) {
                wheelView.setSeletion((i > 0) ? i - 1 : i);
            }
        }
    }

    /**
     * 设置默认
     */
    public void setDefaultTime(int startHour, int startMinute, int endHour, int endMinute) {
        // A zero argument, such as hour 0 or minute 00, leaves that wheel unchanged, because
        // setCheckedSeletion ignores values of 0 or less.
        setCheckedSeletion(wv_start_hour, startHour);
        setCheckedSeletion(wv_start_minute, startMinute);

        setCheckedSeletion(wv_end_hour, endHour);
        setCheckedSeletion(wv_end_minute, endMinute);
    }

    /**
     * 获取日期选择结果
     *
     * @return 0:正确
     */
    public int getTimeResult() {
        // Each selection is parsed with safeInt, so an empty or unparsable item counts as 0.
        int start_hour = safeInt(wv_start_hour.getSeletedItem(), 0);
        int start_minute = safeInt(wv_start_minute.getSeletedItem(), 0);

        int end_hour = safeInt(wv_end_hour.getSeletedItem(), 0);
        int end_minute = safeInt(wv_end_minute.getSeletedItem(), 0);

        // Returns 1 unless the start is strictly before the end: 10:30-10:30 and 11:00-10:30 give
        // 1, while 09:30-10:00 gives 0.
        if (start_hour > end_hour) {
            return 1;
        } else {
            if (start_hour == end_hour) {
                if (start_minute >= end_minute) {
                    return 1;
                }
            }
        }

        return 0;
    }

    /**
     * Removes every comma before parsing, so "1,200" gives 1200 and "08" gives 8. Any exception,
     * including one from a null value or non-numeric text, yields defaultValue.
     */
    private int safeInt(String value, int defaultValue) {
        try {
            if (value.contains(",")) {
                value = value.replaceAll(",", "");
            }
            return Integer.parseInt(value);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * 获取时间段结果
     *
     * @return 格式 HH:mm-HH:mm
     */
    public String getCheckDateTime() {
        // Joins the raw selected strings, which are already zero-padded, for example
        // "08:30-17:00"; the separator wheel is left out.
        return String.format("%s:%s-%s:%s",
                wv_start_hour.getSeletedItem(), wv_start_minute.getSeletedItem(),
                wv_end_hour.getSeletedItem(),
                wv_end_minute.getSeletedItem());
    }

    /**
     * Changes the existing wheels only, not the selectTextColor field, and needs the wheels
     * created by initWheelView.
     */
    public void setSelectTextColor(int selectTextColor) {
        wv_start_hour.setSelectTextColor(selectTextColor);
        wv_start_minute.setSelectTextColor(selectTextColor);
        wv_line.setSelectTextColor(selectTextColor);
        wv_end_hour.setSelectTextColor(selectTextColor);
        wv_end_minute.setSelectTextColor(selectTextColor);
    }

    /**
     * 禁用WheelView
     */
    public void disableWheelView(int textColor) {
        // Applies to all five wheels, the separator included; initWheelView must have run first.
        wv_start_hour.disableWheelView(textColor);
        wv_start_minute.disableWheelView(textColor);
        wv_line.disableWheelView(textColor);
        wv_end_hour.disableWheelView(textColor);
        wv_end_minute.disableWheelView(textColor);
    }

    /**
     * 启用WheelView
     */
    public void enableWheelView(int selectTextColor) {
        // Counterpart of disableWheelView: passes the selected-text color to each of the five
        // wheels.
        wv_start_hour.enableWheelView(selectTextColor);
        wv_start_minute.enableWheelView(selectTextColor);
        wv_line.enableWheelView(selectTextColor);
        wv_end_hour.enableWheelView(selectTextColor);
        wv_end_minute.enableWheelView(selectTextColor);
    }
}
