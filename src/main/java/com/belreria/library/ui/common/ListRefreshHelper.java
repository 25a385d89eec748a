/*
 * Holds the state shared by both paged list bases: the pull-to-refresh view, the empty view, the
 * adapter, the page index and size, and a PagerHelper that reports pull gestures. Setup order is
 * setPullRefreshView, then initListView, then setListViewAdapter, since the later calls read the
 * view the first one stores. Each request flows the same way: a gesture or loadFirstData sets
 * mPageIndex and mLoadStarted and runs the request callback, and the subclass's reply comes back
 * through loadDataList, which replaces the rows on page 1 and appends them otherwise.
 */
package com.belreria.library.ui.common;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.belreria.library.R;
import com.belreria.library.utils.helper.PagerHelper;
import com.belreria.library.widgets.NormalNullDataView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 下拉刷新分页列表的公共部分，BaseListRefreshActivity 和 BaseListRefreshFragment 共用。
 * 页码从 1 开始：下拉和 loadFirstData 请求第 1 页并替换列表，上拉请求下一页并追加。
 */
class ListRefreshHelper<T, V extends View> {

    private final Context mContext;
    private final Runnable mRequest;
    private PullToRefreshBase<V> mPullRefreshView;
    private NormalNullDataView mNullDataView;
    private PagerHelper<V> mPagerHelper;
    private QuickAdapter<T> mAdapter;
    private int mPageIndex = 1;
    private int mPageSize = 20;
    private boolean mLoadStarted;

    /**
     * @param request 请求当前页（requestListData）
     */
    ListRefreshHelper(Context context, Runnable request) {
        mContext = context;
        mRequest = request;
    }

    void setPullRefreshView(PullToRefreshBase<V> pullRefreshView, NormalNullDataView nullDataView) {
        mPullRefreshView = pullRefreshView;
        mNullDataView = nullDataView;
    }

    /**
     * 第一个参数是列表分隔线的高度（设计稿像素，按屏幕宽度换算），不是页码：页码总是从 1 开始，
     * 下拉刷新也回到第 1 页。取值 1 是细线，6、12 是卡片之间的间隔。
     */
    void initListView(int dividerHeight, int pageSize) {
        mPageSize = pageSize;
        V listView = mPullRefreshView.getRefreshableView();
        if (listView instanceof ListView) {
            ((ListView) listView).setDivider(new ColorDrawable(mContext.getResources().getColor(R.color.core_list_divider)));
            ((ListView) listView).setDividerHeight(Math.max(1, AutoUtils.getPercentWidthSize(dividerHeight)));
        }
        mPagerHelper = new PagerHelper<>(mContext, pageSize);
        // Both pull directions are enabled; the page PagerHelper asks for is stored before the
        // request runs, so getPageIndex returns it inside requestListData.
        mPagerHelper.loadPager(mPullRefreshView, PullToRefreshBase.Mode.BOTH, loadIndex -> {
            mPageIndex = loadIndex;
            mLoadStarted = true;
            mRequest.run();
        });
    }

    /**
     * 点击的位置换算成 adapter 里的位置（去掉列表头），点到列表头或列表尾时不回调。
     */
    void setListViewAdapter(QuickAdapter<T> adapter, AdapterView.OnItemClickListener listener) {
        mAdapter = adapter;
        AbsListView listView = (AbsListView) mPullRefreshView.getRefreshableView();
        listView.setAdapter(adapter);
        if (listener == null) {
            return;
        }
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Example: with one header view, a tap at position 3 becomes adapter index 2; the
            // header itself gives -1 and a footer gives an index at or past the count, and both
            // are dropped.
            int index = position - (listView instanceof ListView ? ((ListView) listView).getHeaderViewsCount() : 0);
            if (index >= 0 && index < adapter.getCount()) {
                listener.onItemClick(parent, view, index, id);
            }
        });
    }

    void setListViewPadding(int left, int right) {
        V listView = mPullRefreshView.getRefreshableView();
        listView.setPadding(left, listView.getPaddingTop(), right, listView.getPaddingBottom());
    }

    V getAbsListView() {
        return mPullRefreshView.getRefreshableView();
    }

    void loadFirstData() {
        // The pager is reset first so its own paging starts over along with mPageIndex returning
        // to 1.
        mPagerHelper.reset();
        mPageIndex = 1;
        mLoadStarted = true;
        mRequest.run();
    }

    /**
     * 已开始过加载（loadFirstData 或下拉、上拉）。
     */
    boolean isLoadStarted() {
        return mLoadStarted;
    }

    void loadDataList(List<T> list) {
        // The pager receives the item count, with a null list counted as 0.
        mPagerHelper.loadSuccess(list == null ? 0 : list.size());
        if (mPageIndex == 1) {
            mAdapter.clear();
        }
        if (list != null) {
            mAdapter.addAll(list);
        }
        // The empty view shows only when page 1 came back with nothing; an empty later page keeps
        // the rows already shown.
        if (mPageIndex == 1 && (list == null || list.isEmpty())) {
            mNullDataView.showNullDataView();
        } else {
            mNullDataView.hideNullDataView();
        }
    }

    /**
     * 请求失败：结束刷新状态。
     */
    void loadFailed() {
        // Reported to the pager as a page of 0 items, which ends the refresh state without
        // changing the adapter.
        mPagerHelper.loadSuccess(0);
    }

    int getPageIndex() {
        return mPageIndex;
    }

    int getPageSize() {
        return mPageSize;
    }
}
