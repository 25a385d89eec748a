/*
 * Callback that fills a new, empty SwipeMenu each time a row swipe starts.
 */
package com.ag.controls.swipelistview;

/**
 * 为每一行建侧滑菜单
 */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
