/*
 * Converts dp to pixels using the display density, rounding to nearest by adding 0.5 before
 * truncating. Example: 10 dp at density 2.75 gives 28.
 */
package com.ag.common.screen;

import android.content.Context;

/**
 * 屏幕尺寸换算
 */
public class ScreenUtils {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
