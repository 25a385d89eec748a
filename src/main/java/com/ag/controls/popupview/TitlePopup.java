/*
 * Shows a fixed-width drop-down under an anchor view that lists ActionItems in a ListView. Items
 * are added with addAction and rendered by an inner adapter that reuses TextViews. Tapping an item
 * dismisses the popup first and then reports the item with its position. The text colour is
 * applied to each row as it is bound.
 */
package com.ag.controls.popupview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 在某个 View 下方弹出的文字菜单，点击一项后关闭并回调
 */
public class TitlePopup extends PopupWindow {
    private final Context mContext;
    private final List<ActionItem> mActionItems = new ArrayList<>();
    private final ListView mListView;
    /**
     * Default text colour; it is read every time a row is bound.
     */
    private int mTextColor = 0xFF404040;
    private OnPopupItemListener mOnPopupItemListener;

    public interface OnPopupItemListener {
        void onItemClick(ActionItem item, int position);
    }

    /**
     * @param widthDp       菜单宽度（dp）
     * @param dividerHeight 各项之间分隔线的高度（像素）
     */
    public TitlePopup(Context context, float widthDp, int dividerHeight) {
        super(context);
        mContext = context;
        float density = context.getResources().getDisplayMetrics().density;
        // The width is given in dp and converted to pixels: 120dp at density 2.0 gives 240px.
        setWidth((int) (widthDp * density));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets the popup take the back key and close on touches
        // outside it.
        setFocusable(true);
        setOutsideTouchable(true);

        mListView = new ListView(context);
        mListView.setDivider(new ColorDrawable(0xFFE5E5E5));
        mListView.setDividerHeight(dividerHeight);
        // mAdapter is a field initializer, which runs before this constructor body, so it is
        // already set here.
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            dismiss();
            if (mOnPopupItemListener != null) {
                // position indexes mActionItems directly, since the list has no header views.
                mOnPopupItemListener.onItemClick(mActionItems.get(position), position);
            }
        });
        setContentView(mListView);
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public void addAction(ActionItem item) {
        mActionItems.add(item);
        // Refreshes the list so that items added while the popup is showing appear at once.
        mAdapter.notifyDataSetChanged();
    }

    public void setOnPopupItemListener(OnPopupItemListener listener) {
        mOnPopupItemListener = listener;
    }

    public void show(View anchor) {
        // Shown directly below the anchor, with the left edges aligned.
        showAsDropDown(anchor);
    }

    private final BaseAdapter mAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return mActionItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mActionItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view can only be a TextView made by this adapter, so the cast holds.
            TextView textView = (TextView) convertView;
            if (textView == null) {
                float density = mContext.getResources().getDisplayMetrics().density;
                textView = new TextView(mContext);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(15);
                textView.setPadding(0, (int) (10 * density), 0, (int) (10 * density));
                textView.setCompoundDrawablePadding((int) (6 * density));
            }
            ActionItem item = mActionItems.get(position);
            // The colour is set on every bind, so setTextColor affects rows bound after the call;
            // rows already shown keep the old colour until they are bound again.
            textView.setTextColor(mTextColor);
            textView.setText(item.mTitle);
            textView.setCompoundDrawablesWithIntrinsicBounds(item.mDrawable, null, null, null);
            return textView;
        }
    };
}
