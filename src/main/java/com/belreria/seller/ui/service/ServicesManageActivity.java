/*
 * Hosts three ServiceListFragment pages in a swipeable pager with matching tabs, plus a button
 * that opens PublishServiceActivity. The fragments receive "", "2" and "1" as their argument and
 * are paired by position with the three titles. Both lists must therefore keep the same order and
 * length.
 */
package com.belreria.seller.ui.service;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;

import com.ag.controls.viewpager.AGFragmentPagerAdapter;
import com.ag.controls.viewpager.CustomViewPager;
import com.flyco.roundview.RoundTextView;
import com.belreria.library.ui.common.BaseActivity;
import com.belreria.seller.R;

import java.util.ArrayList;
import java.util.List;

public class ServicesManageActivity extends BaseActivity {

    @Override
    protected void initPageViewListener() {
        // Uses the inherited double-click listener; the override of setOnDoubleClickListener below
        // switches on the view id to open the publish screen.
        mLayoutTvPublish.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ServiceListFragment.newInstance(""));
        fragments.add(ServiceListFragment.newInstance("2"));
        fragments.add(ServiceListFragment.newInstance("1"));

        List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待上线");
        titles.add("已上线");

        mAdapter = new AGFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mPager.setPagingEnabled(true);
        // A limit equal to the page count keeps all three fragments alive, so switching tabs does
        // not recreate them.
        mPager.setOffscreenPageLimit(fragments.size());
        mPager.setAdapter(mAdapter);

        // Called after setAdapter so the tabs take their labels from the adapter's titles.
        mTabs.setupWithViewPager(mPager);
    }

    @Override
    protected void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        switch (view.getId()) {
            case R.id.layout_tv_publish:
                launchActivity(PublishServiceActivity.class);
                break;
        }
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_services_manage;
    }

    @Override
    protected void initPageView() {

    }

    private AGFragmentPagerAdapter mAdapter;

    @BindView(R.id.tabs)
    TabLayout mTabs;
    @BindView(R.id.layout_line)
    View mLayoutLine;
    @BindView(R.id.pager)
    CustomViewPager mPager;
    @BindView(R.id.layout_tv_publish)
    RoundTextView mLayoutTvPublish;
}
