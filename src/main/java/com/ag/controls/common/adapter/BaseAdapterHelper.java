/*
 * View holder for one list row. It stores itself as the row view's tag and caches child views by
 * id in a SparseArray. This lets QuickAdapter recover the holder from a recycled row, and lets
 * convert set text, colors, images, visibility and clicks without repeating findViewById.
 */
package com.ag.controls.common.adapter;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 一个列表项的 View 持有者，缓存 findViewById 的结果
 */
public class BaseAdapterHelper {
    private final View mConvertView;
    private final SparseArray<View> mViews = new SparseArray<>();

    /**
     * Package-private, so only adapter code in this package creates holders. Setting the tag is
     * what lets QuickAdapter.getView take this holder back from convertView.
     */
    BaseAdapterHelper(View convertView) {
        mConvertView = convertView;
        convertView.setTag(this);
    }

    View getConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            // A missing id is stored as null, and SparseArray.get returns null for it, so the
            // lookup is simply repeated on the next call.
            mViews.put(viewId, view);
        }
        return (V) view;
    }

    public void setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
    }

    public void setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
    }

    public void setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
    }

    public void setVisible(int viewId, boolean visible) {
        // Hidden views use GONE rather than INVISIBLE, so they give up their layout space.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setImageDrawable(int viewId, Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
    }

    public void setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
    }
}
