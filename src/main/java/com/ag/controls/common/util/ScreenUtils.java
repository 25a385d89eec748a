/*
 * Size helpers for controls. dip2px rounds dp to pixels through the common ScreenUtils, and
 * getItemHeight derives a grid cell's size from the screen width.
 */
package com.ag.controls.common.util;

import android.content.Context;

/**
 * 控件尺寸换算
 */
public class ScreenUtils {

    public static int dip2px(Context context, int dp) {
        return com.ag.common.screen.ScreenUtils.dip2px(context, dp);
    }

    /**
     * 网格中每一格的边长（像素）：屏幕宽度减去一行的总空白，按列数均分，再乘以高宽比 heightRatio / widthRatio
     */
    public static float getItemHeight(Context context, int blankSpacingSum, int numColumns, int widthRatio, int heightRatio) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // Example: width 1080, spacing sum 30, 3 columns, widthRatio 4 and heightRatio 3 give 1050
        // / 3 = 350, then 350 × 3 / 4 = 262.5.
        return (width - blankSpacingSum) / (float) numColumns * heightRatio / widthRatio;
    }
}
