/*
 * Hosts three staff-list tabs in a swipeable pager, each a StateListFragment with its own status
 * filter. All setup happens in process, which builds matching fragment and title lists and hands
 * them to the pager adapter.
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

public class StateManageFragment extends BaseFragment {

    @BindView(R.id.tabs)
    TabLayout mTabs;
    @BindView(R.id.layout_line)
    View mLayoutLine;
    @BindView(R.id.pager)
    CustomViewPager mPager;

    private AGFragmentPagerAdapter mAdapter;

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_state_manage;
    }

    @Override
    protected void initPageView(View rootView) {

    }

    @Override
    protected void initPageViewListener() {

    }

    @Override
    protected void process(Bundle savedInstanceState) {
        List<Fragment> listFragments = new ArrayList<>();
        // The fragment list and the title list are matched by index, so the tab filtered by "1" is
        // titled idle staff and the tab filtered by "2" busy staff; adding a tab means adding to
        // both lists.
        listFragments.add(StateListFragment.newInstance(""));
        listFragments.add(StateListFragment.newInstance("1"));
        listFragments.add(StateListFragment.newInstance("2"));

        List<String> listTitles = new ArrayList<>();
        listTitles.add("全部人员");
        listTitles.add("空闲人员");
        listTitles.add("忙碌人员");
        mAdapter = new AGFragmentPagerAdapter(getChildFragmentManager(), listFragments, listTitles);
        mPager.setPagingEnabled(true);
        // The offscreen limit equals the tab count, so the pager keeps every list alive instead of
        // rebuilding it on swipe.
        mPager.setOffscreenPageLimit(listFragments.size());// 预加载数量
        mPager.setAdapter(mAdapter);
        mTabs.setupWithViewPager(mPager);
    }
}
