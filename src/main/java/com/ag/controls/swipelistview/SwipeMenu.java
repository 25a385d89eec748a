/*
 * Ordered list of menu items for one row; getWidth sums their pixel widths, which
 * SwipeMenuListView uses as the drag limit and the open position.
 */
package com.ag.controls.swipelistview;

import java.util.ArrayList;
import java.util.List;

/**
 * 一行的侧滑菜单：按加入顺序从左到右排列的菜单项
 */
public class SwipeMenu {

    final List<SwipeMenuItem> mItems = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        mItems.add(item);
    }

    /**
     * Zero for an empty menu, which keeps the row from moving at all.
     */
    int getWidth() {
        int width = 0;
        for (SwipeMenuItem item : mItems) {
            width += item.mWidth;
        }
        return width;
    }
}
