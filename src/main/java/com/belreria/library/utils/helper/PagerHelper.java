/*
 * Tracks paged loading for a pull-to-refresh view. loadPager installs a listener that turns a pull
 * down into a request for page 1 and a pull up into a request for the next page, and passes the
 * index to the caller's IPagerResultListener. The isLoading flag is set when a request starts and
 * cleared by loadSuccess or reset, and it drops any pull made while a request is outstanding.
 * isRefresh reports whether the latest request came from a pull down. loadSuccess stamps the
 * last-update label and ends the refresh animation.
 */
package com.belreria.library.utils.helper;

import android.content.Context;
import android.view.View;

import com.ag.common.date.DateUtil;
import com.ag.controls.pullrefreshview.PullToRefreshBase;

public class PagerHelper<T extends View> {

    private PullToRefreshBase.Mode mMode;
    private PullToRefreshBase<T> mPullToRefreshView;
    /**
     * True after a pull down or reset, false after a pull up; isRefresh returns it.
     */
    private boolean mPullToRefresh = true;
    private int mPageSize = 20;
    /**
     * 1-based page index: a pull down sets it to 1 and each pull up adds 1, so a refresh followed
     * by two pull-ups requests page 3.
     */
    private int mPagerIndex = 1;
    private boolean isLoading;
    private boolean isLoadMore;
    private Context mContext;

    private PagerHelper() {

    }

    public PagerHelper(Context context, int pageSize) {
        this.mContext = context;
        mPageSize = pageSize;
    }

    public PagerHelper(Context context) {
        this.mContext = context;
    }

    /**
     * The flag is cleared before the null check, so new pulls are accepted again even when no view
     * has been bound yet.
     */
    public void loadSuccess(int dataCount) {

        isLoading = false;

        if (mPullToRefreshView == null) {
            return;
        }

        mPullToRefreshView.getLoadingLayoutProxy().setLastUpdatedLabel("上次更新:" + DateUtil.formatNowDateTime());
        mPullToRefreshView.onRefreshComplete();

    }

    public void setLoadMore(boolean loadMore) {
        this.isLoadMore = loadMore;
    }

    public boolean isRefresh() {
        return mPullToRefresh;
    }

    public void loadPager(PullToRefreshBase<T> pullToRefreshBase, IPagerResultListener iPagerResultListener) {
        loadPager(pullToRefreshBase, PullToRefreshBase.Mode.BOTH, iPagerResultListener);
    }

    /**
     * With a null listener nothing is bound, and the view keeps its previous mode and listener.
     */
    public void loadPager(PullToRefreshBase<T> pullToRefreshBase, PullToRefreshBase.Mode mode, IPagerResultListener iPagerResultListener) {

        if (iPagerResultListener == null) {
            return;
        }

        mPullToRefreshView = pullToRefreshBase;
        mMode = mode;


        mPullToRefreshView.setMode(mMode);

        mPullToRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<T>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<T> refreshView) {

                if (isLoading) {
                    return;
                }

                //下拉刷新
                mPullToRefresh = true;
                isLoading = true;
                mPagerIndex = 1;
                iPagerResultListener.onRequest(mPagerIndex);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<T> refreshView) {

                if (isLoading) {
                    return;
                }

                //上拉加载
                mPullToRefresh = false;
                isLoading = true;
                // The index is advanced before the request is made, so it stays advanced until the
                // next pull down or reset.
                mPagerIndex = mPagerIndex + 1;
                iPagerResultListener.onRequest(mPagerIndex);
            }
        });
    }

    /**
     * Touches no view state; after this the next pull up requests page 2.
     */
    public void reset() {
        mPullToRefresh = true;
        isLoading = false;
        mPagerIndex = 1;
    }


    public interface IPagerResultListener {
        void onRequest(int loadIndex);
    }
}
