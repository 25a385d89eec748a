/*
 * Static helpers for list and popup UI that share no state, each call building fresh objects. They
 * build a title popup from strings, give QuickAdapter rows an auto-scaling hook, and pause Glide
 * image loading while a list scrolls. They also give each swipe-list row one delete item and make
 * a string clickable as a whole in the theme color.
 */
package com.belreria.library.utils.helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.AbsListView;

import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.popupview.ActionItem;
import com.ag.controls.popupview.TitlePopup;
import com.ag.controls.swipelistview.SwipeMenu;
import com.ag.controls.swipelistview.SwipeMenuCreator;
import com.ag.controls.swipelistview.SwipeMenuItem;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.bumptech.glide.Glide;
import com.belreria.library.R;
import com.belreria.library.widgets.SpannableClickable;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.Arrays;
import java.util.List;

/**
 * view 和 adapter 的相关的帮助类
 */

public class ViewAdapterHelper {

    /**
     * A null or empty list returns before anything is built, so no empty popup is shown. Otherwise
     * each string becomes an icon-less ActionItem, added in list order.
     */
    public static void showTitlePopup(Context context, View parentView, TitlePopup.OnPopupItemListener onPopupItemListener, List<String> datas) {

        if (datas == null || datas.size() == 0) return;

        TitlePopup titlePopup = new TitlePopup(context, 120f, 1);
        titlePopup.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.corner_ccc_layout));
        titlePopup.setTextColor(context.getResources().getColor(R.color.color_font_light_black));

        for (String data : datas) {
            ActionItem actionItem = new ActionItem(null, data);
            titlePopup.addAction(actionItem);
        }

        titlePopup.setOnPopupItemListener(onPopupItemListener);
        titlePopup.show(parentView);
    }

    /**
     * Varargs form; calling it with no strings gives an empty list, which the list form ignores.
     */
    public static void showTitlePopup(Context context, View parentView, TitlePopup.OnPopupItemListener onPopupItemListener, String... datas) {
        showTitlePopup(context, parentView, onPopupItemListener, Arrays.asList(datas));
    }

    /**
     * The returned hook passes each row view to AutoUtils.auto. The adapters in AreaPopupWindow
     * install it through setiAutoView.
     */
    public static QuickAdapter.IAutoView getIAutoView() {
        return view -> AutoUtils.auto(view);
    }

    /**
     * Glide requests for the given context are paused in both the touch-scroll and fling states
     * and resumed only at idle. For example, a fling that settles moves through FLING to IDLE, so
     * loading resumes once the list stops. onScroll does nothing.
     */
    public static AbsListView.OnScrollListener getScrollListener(final Context context) {
        return new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                switch (scrollState) {
                    // 当不滚动时
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        Glide.with(context).resumeRequests();
                        break;
                    // 正在滚动时
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        Glide.with(context).pauseRequests();
                        break;
                    // 惯性滑动时
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        Glide.with(context).pauseRequests();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        };
    }

    public static void setSwipeListMenuCreator(final Context context, SwipeMenuListView swipeListView) {
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // The creator runs for each row's menu, so every row gets its own single delete
                // item.
                SwipeMenuItem deleteItem = new SwipeMenuItem(context);
                deleteItem.setBackground(new ColorDrawable(context.getResources().getColor(R.color.color_red)));
                // The 90dp width is converted to pixels for the current screen density.
                deleteItem.setWidth(ScreenUtils.dip2px(context, 90f));
                deleteItem.setTitle("删除");
                deleteItem.setTitleSize(18);
                deleteItem.setTitleColor(Color.WHITE);
                menu.addMenuItem(deleteItem);
            }
        };
        swipeListView.setMenuCreator(creator);

    }

    public static SpannableString setSpanClick(Context context, String msg, View.OnClickListener onClickListener) {

        SpannableString spannableString = new SpannableString(msg);

        SpannableClickable spannableClickable = new SpannableClickable(context.getResources().getColor(R.color.color_main_theme)) {
            @Override
            public void onClick(View widget) {
                onClickListener.onClick(widget);
            }
        };
        // The span runs from 0 to msg.length(), so the whole text is clickable. A click forwards
        // the clicked widget to the given listener.
        spannableString.setSpan(spannableClickable, 0, msg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;


    }
}
