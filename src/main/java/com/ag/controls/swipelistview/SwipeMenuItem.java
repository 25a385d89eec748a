/*
 * Mutable description of one swipe menu button: background, pixel width, title, text size and
 * colour. SwipeMenuListView reads these fields directly when it draws and hit-tests the menu.
 */
package com.ag.controls.swipelistview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * 侧滑菜单项：背景、宽度(px)、文字
 */
public class SwipeMenuItem {

    private final Context mContext;
    Drawable mBackground;
    /**
     * Width in pixels; 0 by default, so an item without setWidth takes no space and cannot be
     * tapped.
     */
    int mWidth;
    String mTitle = "";
    /**
     * Stored in pixels, not sp.
     */
    float mTitleSize;
    int mTitleColor = Color.WHITE;

    public SwipeMenuItem(Context context) {
        mContext = context;
        setTitleSize(16);
    }

    public void setBackground(Drawable background) {
        mBackground = background;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * @param size 文字大小(sp)
     */
    public void setTitleSize(int size) {
        // Converted with the user's font scale: 16sp at a scaled density of 2.0 becomes 32px.
        mTitleSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, mContext.getResources().getDisplayMetrics());
    }

    public void setTitleColor(int color) {
        mTitleColor = color;
    }
}
