/*
 * Makes a ScrollView take focus before its children, so opening a page does not scroll to a
 * focused child.
 */
package com.ag.common.ui;

import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * View 相关的工具
 */
public class AGViewUtil {

    /**
     * 子控件获得焦点时 ScrollView 会自动滚动到该控件（如底部的输入框）；
     * 让 ScrollView 先于子控件取得焦点，页面打开时停在顶部
     */
    public static void disableAutoScrollToBottom(ScrollView scrollView) {
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        // requestFocus runs after the focusability settings, because a view that is not focusable
        // cannot take focus.
        scrollView.requestFocus();
    }
}
