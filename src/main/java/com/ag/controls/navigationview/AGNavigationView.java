/*
 * Builds a horizontal bottom bar with one inflated child per NavigationInfo, and restyles the
 * children to show which one is selected. initData replaces the children and the backing list
 * together, so after it child index i matches mItems.get(i), which showItem relies on. A click
 * resets every item, marks the clicked one and then notifies the listener, while
 * selectedNavigationItem only changes the look. initData leaves every item unselected, so a caller
 * that wants a starting tab calls selectedNavigationItem afterwards.
 */
package com.ag.controls.navigationview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.controls.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏。点击一项时选中该项并回调 OnSelectedTabListener；
 * selectedNavigationItem 只改变显示，不回调。
 */
public class AGNavigationView extends LinearLayout {
    /**
     * Kept in the same order as the child views; showItem indexes both lists with one index.
     */
    private final List<NavigationInfo> mItems = new ArrayList<>();
    private OnSelectedTabListener mListener;

    public interface OnSelectedTabListener {
        void onSelectedTab(int index);
    }

    public AGNavigationView(Context context) {
        this(context, null);
    }

    public AGNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // A white background is set only when the layout gave none.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }

    public void initData(List<NavigationInfo> items) {
        removeAllViews();
        mItems.clear();
        mItems.addAll(items);
        for (int i = 0; i < items.size(); i++) {
            View item = LayoutInflater.from(getContext()).inflate(R.layout.ag_item_navigation, this, false);
            // Width 0 with weight 1 gives every item an equal share of the bar's width.
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            params.gravity = Gravity.CENTER_VERTICAL;
            // Copied into a final local so that each click lambda captures its own position.
            final int index = i;
            item.setOnClickListener(v -> {
                // All items are reset first because selectedNavigationItem styles only one item
                // and does not clear the one selected before.
                resetNavigationItems();
                selectedNavigationItem(index);
                if (mListener != null) {
                    mListener.onSelectedTab(index);
                }
            });
            addView(item, params);
        }
        // Fills each new child with its title and normal icon, so no item starts out selected.
        resetNavigationItems();
    }

    public void setOnSelectedTabListener(OnSelectedTabListener listener) {
        mListener = listener;
    }

    /**
     * 所有项显示为未选中
     */
    public void resetNavigationItems() {
        for (int i = 0; i < mItems.size(); i++) {
            showItem(i, false);
        }
    }

    /**
     * 把第 index 项显示为选中
     */
    public void selectedNavigationItem(int index) {
        showItem(index, true);
    }

    private void showItem(int index, boolean selected) {
        // index must lie in 0..mItems.size()-1, because the child view and its info are looked up
        // by the same index.
        View item = getChildAt(index);
        NavigationInfo info = mItems.get(index);
        ((ImageView) item.findViewById(R.id.ag_nav_icon)).setImageResource(selected ? info.getSelectedIconRes() : info.getIconRes());
        TextView title = item.findViewById(R.id.ag_nav_title);
        title.setText(info.getTitle());
        title.setTextColor(getResources().getColor(selected ? R.color.color_main_theme : R.color.ag_tab_normal));
        item.setSelected(selected);
    }
}
