/*
 * Shows ready-made views as pages and uses each view as its own page key, so adding or dropping a
 * page is only attaching or detaching that view in the container.
 */
package com.ag.controls.viewpager;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 以 View 列表为页面的适配器。直接使用传入的列表，removeView 会从该列表中移除页面。
 */
public class GuidePageAdapter extends PagerAdapter {
    private final List<View> mViews;

    public GuidePageAdapter(List<View> views) {
        mViews = views;
    }

    /**
     * 删除第 position 页并刷新 ViewPager，返回被删除的位置
     */
    public int removeView(ViewPager pager, int position) {
        // Detaching and reattaching the adapter makes the pager drop and re-create its pages from
        // the shortened list; getItemPosition is not overridden, so notifyDataSetChanged alone
        // would keep the old pages.
        pager.setAdapter(null);
        mViews.remove(position);
        pager.setAdapter(this);
        return position;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        // A view can have only one parent and addView throws if it already has one, so a view
        // still held by another container is detached first.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
