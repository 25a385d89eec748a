/*
 * Stand-in for AutoUtils of the AutoLayout library (com.zhy.autolayout), which no reachable
 * registry serves. Written from this project's callers: sizes are given for a design that is
 * "design_width" pixels wide (application meta-data, 750 when absent) and are scaled to the
 * width of this screen.
 */
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class AutoUtils {
    private static int sDesignWidth = 750;
    private static int sScreenWidth;

    /** Views that auto(View) has already scaled, so a second call leaves them as they are. */
    private static final Set<View> sScaledViews = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * Reads the design width from the manifest meta-data "design_width" and the screen width.
     */
    public static void init(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.getInt("design_width") > 0) {
                sDesignWidth = info.metaData.getInt("design_width");
            }
        } catch (PackageManager.NameNotFoundException e) {
            // 没有 meta-data 时用默认的 750
        }
        sScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Scales a size given for the design width to this screen's width.
     */
    public static int getPercentWidthSize(int designSize) {
        int screenWidth = sScreenWidth > 0 ? sScreenWidth : Resources.getSystem().getDisplayMetrics().widthPixels;
        return Math.round(designSize * (float) screenWidth / sDesignWidth);
    }

    /**
     * Scales the view's fixed width/height, margins, padding and text size (all given for the
     * design width) once.
     */
    public static void auto(View view) {
        if (!sScaledViews.add(view)) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            // match_parent and wrap_content are negative and stay as they are
            if (lp.width > 0) {
                lp.width = getPercentWidthSize(lp.width);
            }
            if (lp.height > 0) {
                lp.height = getPercentWidthSize(lp.height);
            }
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                mlp.leftMargin = getPercentWidthSize(mlp.leftMargin);
                mlp.topMargin = getPercentWidthSize(mlp.topMargin);
                mlp.rightMargin = getPercentWidthSize(mlp.rightMargin);
                mlp.bottomMargin = getPercentWidthSize(mlp.bottomMargin);
            }
            view.setLayoutParams(lp);
        }
        view.setPadding(getPercentWidthSize(view.getPaddingLeft()), getPercentWidthSize(view.getPaddingTop()),
                getPercentWidthSize(view.getPaddingRight()), getPercentWidthSize(view.getPaddingBottom()));
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getPercentWidthSize(Math.round(tv.getTextSize())));
        }
    }
}
