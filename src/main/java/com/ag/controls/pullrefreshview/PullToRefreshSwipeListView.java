/*
 * Pull-to-refresh container that wraps a SwipeMenuListView. Once a row swipe starts, the list asks
 * its parents not to intercept, so a sideways row drag does not turn into a pull.
 */
package com.ag.controls.pullrefreshview;

import android.content.Context;
import android.util.AttributeSet;

import com.ag.controls.swipelistview.SwipeMenuListView;

/**
 * 下拉刷新、上拉加载的侧滑菜单列表
 */
public class PullToRefreshSwipeListView extends PullToRefreshBase<SwipeMenuListView> {

    public PullToRefreshSwipeListView(Context context) {
        super(context);
    }

    public PullToRefreshSwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected SwipeMenuListView createRefreshableView(Context context) {
        return new SwipeMenuListView(context);
    }
}
