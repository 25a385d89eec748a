/*
 * BaseAdapter for a single row layout, backed by its own ArrayList. getView inflates a row only
 * when no recycled view is given, runs the optional IAutoView hook on that new row and wraps it in
 * a BaseAdapterHelper. For a recycled row it takes the helper back from the view's tag. Either way
 * convert then binds the item. Every mutating method changes the list and calls
 * notifyDataSetChanged so attached views refresh.
 */
package com.ag.controls.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一布局的列表适配器，子类在 convert 中绑定数据
 */
public abstract class QuickAdapter<T> extends BaseAdapter {
    private final Context mContext;
    private final int mLayoutResId;
    private final List<T> mData = new ArrayList<>();
    /**
     * Must be set before rows are inflated, because it runs only on newly created row views.
     */
    private IAutoView iAutoView;

    /**
     * 新建列表项 View 时的回调（如屏幕适配、设置高度）
     */
    public interface IAutoView {
        void onAutoView(View view);
    }

    public QuickAdapter(Context context, int layoutResId) {
        mContext = context;
        mLayoutResId = layoutResId;
    }

    protected abstract void convert(BaseAdapterHelper helper, T item);

    public void setiAutoView(IAutoView iAutoView) {
        this.iAutoView = iAutoView;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not stable across inserts or removals.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseAdapterHelper helper;
        if (convertView == null) {
            // Inflating with the parent but without attaching gives the view layout params from
            // the parent, which the IAutoView hook can then change.
            View view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
            if (iAutoView != null) {
                iAutoView.onAutoView(view);
            }
            helper = new BaseAdapterHelper(view);
        } else {
            // Any recycled view must have come from this adapter, since its tag is expected to be
            // a BaseAdapterHelper.
            helper = (BaseAdapterHelper) convertView.getTag();
        }
        convert(helper, getItem(position));
        return helper.getConvertView();
    }

    public List<T> getData() {
        // Returns the live list; changes made through it do not call notifyDataSetChanged.
        return mData;
    }

    public boolean contains(T item) {
        return mData.contains(item);
    }

    public void add(T item) {
        mData.add(item);
        notifyDataSetChanged();
    }

    /**
     * position must lie between 0 and the current size, otherwise an IndexOutOfBoundsException is
     * thrown.
     */
    public void add(T item, int position) {
        mData.add(position, item);
        notifyDataSetChanged();
    }

    public void addAll(List<T> items) {
        mData.addAll(items);
        notifyDataSetChanged();
    }

    public void addAll(List<T> items, int position) {
        mData.addAll(position, items);
        notifyDataSetChanged();
    }

    /**
     * Removes only the first equal item. For QuickAdapter<Integer>, an int argument selects
     * remove(int position) instead.
     */
    public void remove(T item) {
        mData.remove(item);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }

    public void remove(List<T> items) {
        // removeAll drops every occurrence of each item in items.
        mData.removeAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }
}
