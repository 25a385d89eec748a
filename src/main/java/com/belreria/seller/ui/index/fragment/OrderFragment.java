/*
 * Hosts three OrderListFragment pages in a swipeable pager with a tab strip bound to it. Each page
 * gets a different filter string: empty for the "all orders" tab, and the two other values for the
 * next tabs. Titles are listed in the same order as the fragments.
 */
package com.belreria.seller.ui.index.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;

import com.ag.controls.viewpager.AGFragmentPagerAdapter;
import com.ag.controls.viewpager.CustomViewPager;
import com.belreria.library.ui.common.BaseFragment;
import com.belreria.seller.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单页面
 */

public class OrderFragment extends BaseFragment {

    @BindView(R.id.pager) CustomViewPager mPager;
    @BindView(R.id.tabs) TabLayout mTabs;
    @BindView(R.id.layout_line) View mLayoutLine;

    private AGFragmentPagerAdapter mAdapter;

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initPageView(View view) {

    }

    @Override
    protected void initPageViewListener() {

    }

    @Override
    protected void process(Bundle savedInstanceState) {
        List<Fragment> fragments = new ArrayList<>();
        // The order of this list must match the title list below.
        fragments.add(OrderListFragment.newInstance(""));
        fragments.add(OrderListFragment.newInstance("4"));
        fragments.add(OrderListFragment.newInstance("6"));
        List<String> titles = new ArrayList<>();
        titles.add("全部订单");
        titles.add("待评价");
        titles.add("退款");
        mAdapter = new AGFragmentPagerAdapter(getChildFragmentManager(), fragments, titles);
        mPager.setPagingEnabled(true);
        // Using the page count as the offscreen limit keeps all three pages alive, so switching
        // tabs does not rebuild them.
        mPager.setOffscreenPageLimit(fragments.size());
        mPager.setAdapter(mAdapter);
        // Called after setAdapter so that TabLayout creates its tabs from the adapter's page
        // titles.
        mTabs.setupWithViewPager(mPager);
    }
}
