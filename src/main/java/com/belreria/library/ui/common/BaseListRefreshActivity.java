/*
 * Activity base for paged pull-to-refresh lists that keeps all paging state in a ListRefreshHelper
 * and exposes its operations as protected methods. The helper calls requestListData whenever a
 * page is wanted; the subclass answers with loadDataList, or on error through the listener from
 * getErrorListener.
 */
package com.belreria.library.ui.common;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.http.subscribers.SubscriberOnErrorListener;
import com.belreria.library.widgets.NormalNullDataView;

import java.util.List;

/**
 * 下拉刷新、上拉加载的分页列表页面。子类在 initPageView 里依次调用 setPullRefreshView、
 * initListView、setListViewAdapter，在 requestListData 里按 getPageIndex/getPageSize 请求，
 * 结果交给 loadDataList，失败交给 getErrorListener。
 * initListView(dividerHeight, pageSize) 的第一个参数是分隔线高度（设计稿像素），页码总是从 1 开始。
 * 子类在 process 结束时还没有开始加载的，由这里加载第一页。
 */
public abstract class BaseListRefreshActivity<T, V extends View> extends BaseActivity {

    protected QuickAdapter<T> mAdapter;

    /**
     * Built as a field, before onCreate, so it exists when BaseActivity.onCreate calls
     * initPageView; its request callback is the subclass's requestListData.
     */
    private final ListRefreshHelper<T, V> mListHelper = new ListRefreshHelper<>(this, this::requestListData);

    public abstract void requestListData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate has already run initPageView and process; if neither started a load, the
        // first page is requested now. setPullRefreshView and initListView must have run by then,
        // since loadFirstData resets the pager they create.
        if (!mListHelper.isLoadStarted()) {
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

    protected void setListViewAdapter(QuickAdapter<T> adapter) {
        mListHelper.setListViewAdapter(adapter, null);
    }

    protected void setListViewAdapter(QuickAdapter<T> adapter, AdapterView.OnItemClickListener listener) {
        mListHelper.setListViewAdapter(adapter, listener);
    }

    protected void setListViewPadding(int left, int right) {
        mListHelper.setListViewPadding(left, right);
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
        // Shows the error text, then ends the refresh state through loadFailed, leaving the list
        // contents as they were.
        return msg -> {
            toast(msg);
            mListHelper.loadFailed();
        };
    }
}
