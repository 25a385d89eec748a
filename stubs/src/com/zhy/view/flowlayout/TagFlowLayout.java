/*
 * Stand-in for TagFlowLayout of the FlowLayout library (com.zhy.view.flowlayout), which no
 * reachable registry serves. Written from this project's callers: a FlowLayout of tags taken from a
 * TagAdapter, which the user selects by tapping. A selected tag view gets setSelected(true), so a
 * selector background shows it.
 * Attribute (app namespace, res/values/attrs_stubs.xml): tflMaxSelect, how many tags may be
 * selected at once (-1, the default, for no limit).
 * Selection rule: tapping an unselected tag selects it; with tflMaxSelect 1 it moves the selection
 * there, with a larger limit it is ignored once the limit is reached. Tapping a selected tag
 * deselects it, except with tflMaxSelect 1, where the one selected tag stays selected (a single
 * choice never becomes empty). The listener hears each change made by a tap.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import java.util.Set;
import java.util.TreeSet;

public class TagFlowLayout extends FlowLayout {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private final int mMaxSelect;
    private final Set<Integer> mSelected = new TreeSet<>();
    private TagAdapter<?> mAdapter;
    private OnSelectListener mOnSelectListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stand-in has no R class of its own: its attribute is found by name among the app's
        // resources.
        int attrId = context.getResources().getIdentifier("tflMaxSelect", "attr", context.getPackageName());
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attrId});
        mMaxSelect = a.getInt(0, -1);
        a.recycle();
    }

    public void setAdapter(TagAdapter<?> adapter) {
        mAdapter = adapter;
        mAdapter.attach(this);
        onAdapterChanged();
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    /** The positions selected now (a copy, in ascending order). */
    public Set<Integer> getSelectedList() {
        return new TreeSet<>(mSelected);
    }

    void onAdapterChanged() {
        removeAllViews();
        mSelected.clear();
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View tagView = mAdapter.createView(this, i);
            final int position = i;
            tagView.setOnClickListener(v -> onTagClick(position));
            addView(tagView);
        }
        for (int position : mAdapter.getPreCheckedList()) {
            if (position >= 0 && position < count) {
                mSelected.add(position);
            }
        }
        for (int i = 0; i < count; i++) {
            getChildAt(i).setSelected(mSelected.contains(i));
        }
    }

    private void onTagClick(int position) {
        if (mSelected.contains(position)) {
            if (mMaxSelect == 1) {
                return;
            }
            mSelected.remove(position);
        } else if (mMaxSelect == 1) {
            mSelected.clear();
            mSelected.add(position);
        } else if (mMaxSelect > 0 && mSelected.size() >= mMaxSelect) {
            return;
        } else {
            mSelected.add(position);
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(mSelected.contains(i));
        }
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(getSelectedList());
        }
    }
}
