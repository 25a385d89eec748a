/*
 * Fragment form of the paged pull-to-refresh list, delegating to a ListRefreshHelper just as the
 * activity version does. The difference is timing: the first page loads from onPageFirstVisible,
 * so a fragment in a ViewPager loads only when first shown, and the three-argument
 * setListViewAdapter can switch that automatic load off.
 */
package com.belreria.library.ui.common;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.http.subscribers.SubscriberOnErrorListener;
import com.belreria.library.widgets.NormalNullDataView;

import java.util.List;

/**
 * 下拉刷新、上拉加载的分页列表 Fragment，用法同 BaseListRefreshActivity。
 * initListView(dividerHeight, pageSize) 的第一个参数是分隔线高度（设计稿像素），页码总是从 1 开始。
 * 页面第一次可见时加载第一页；setListViewAdapter(adapter, false, listener) 关闭自动加载，
 * 由子类自己（如在 onPageFirstVisible 里）调用 loadFirstData。
 */
public abstract class BaseListRefreshFragment<T, V extends View> extends BaseFragment {

    protected QuickAdapter<T> mAdapter;

    /**
     * Created in onAttach rather than as a field because it needs a Context; onAttach precedes
     * onCreateView, so the helper exists when initPageView configures the list.
     */
    private ListRefreshHelper<T, V> mListHelper;
    private boolean mAutoLoad = true;

    public abstract void requestListData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mListHelper = new ListRefreshHelper<>(context, this::requestListData);
    }

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
        // Skips the load when mAutoLoad is false or when process or the subclass has already
        // started one.
        if (mAutoLoad && !mListHelper.isLoadStarted()) {
            loadFirstData();
        }
    }

    protected void setPullRefreshView(PullToRefreshBase<V> pullRefreshView, NormalNullDataView nullDataView) {
        mListHelper.setPullRefreshView(pullRefreshView, nullDataView);
    }

    /**
     * @param dividerHeight 分隔线高度（设计稿像素）
     * @param pageSize      每页条数
     */
    protected void initListView(int dividerHeight, int pageSize) {
        mListHelper.initListView(dividerHeight, pageSize);
    }

    protected void setListViewAdapter(QuickAdapter<T> adapter, AdapterView.OnItemClickListener listener) {
        mListHelper.setListViewAdapter(adapter, listener);
    }

    /**
     * @param autoLoad false 时页面第一次可见不自动加载，由子类调用 loadFirstData
     */
    protected void setListViewAdapter(QuickAdapter<T> adapter, boolean autoLoad, AdapterView.OnItemClickListener listener) {
        // Must be set before the page first becomes visible, since the flag is read only in the
        // one-shot onPageFirstVisible.
        mAutoLoad = autoLoad;
        mListHelper.setListViewAdapter(adapter, listener);
    }

    protected V getAbsListView() {
        return mListHelper.getAbsListView();
    }

    protected void loadFirstData() {
        mListHelper.loadFirstData();
    }

    protected void loadDataList(List<T> list) {
        mListHelper.loadDataList(list);
    }

    protected int getPageIndex() {
        return mListHelper.getPageIndex();
    }

    protected int getPageSize() {
        return mListHelper.getPageSize();
    }

    protected SubscriberOnErrorListener getErrorListener() {
        // Same failure path as the activity: toast the message, then stop the refresh indicator
        // without touching the list.
        return msg -> {
            toast(msg);
            mListHelper.loadFailed();
        };
    }
}
