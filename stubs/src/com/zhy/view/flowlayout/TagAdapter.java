/*
 * Stand-in for TagAdapter of the FlowLayout library (com.zhy.view.flowlayout), which no reachable
 * registry serves. Written from this project's callers: it supplies one view per item of a list to
 * a TagFlowLayout, and the positions to show as selected.
 */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;
    private final Set<Integer> mSelectedPositions = new TreeSet<>();
    private TagFlowLayout mLayout;

    /** The list is kept, not copied: add items to it, then call notifyDataChanged(). */
    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /** Rebuilds the layout's tags from the list; the selection becomes the positions set here. */
    public void notifyDataChanged() {
        if (mLayout != null) {
            mLayout.onAdapterChanged();
        }
    }

    /** Selects these positions (and no others) in the layout. */
    public void setSelectedList(int... positions) {
        mSelectedPositions.clear();
        for (int position : positions) {
            mSelectedPositions.add(position);
        }
        notifyDataChanged();
    }

    View createView(FlowLayout parent, int position) {
        return getView(parent, position, getItem(position));
    }

    Set<Integer> getPreCheckedList() {
        return mSelectedPositions;
    }

    void attach(TagFlowLayout layout) {
        mLayout = layout;
    }
}
