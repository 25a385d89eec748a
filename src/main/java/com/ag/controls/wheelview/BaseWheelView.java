/*
 * Draws a single column of strings that the user drags vertically and that snaps to whole rows on
 * release. The selected index, the scroll offset mScrollY and the padded item list are kept in
 * step: whenever the selection or the row height changes, mScrollY is reset to index times
 * itemHeight(). onTouchEvent moves mScrollY during a drag, then animates it to the nearest row and
 * calls select, which notifies the listener only when the index changes.
 */
package com.ag.controls.wheelview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 单列滚轮：三行可见，中间一行为选中项，上下两条线框住它。
 * 列表首尾各垫一个空行（OFFSET），getItems() 返回的就是垫过的列表，
 * 所以列表里第 i 项对应 setSeletion(i - OFFSET)。
 */
public class BaseWheelView extends View {

    private static final int OFFSET = 1;

    private final List<String> mItems = new ArrayList<>();
    /** 选中项在原始列表中的下标 */
    private int mSelected = 0;
    /** 内容滚动距离，选中第 n 项时为 n * 行高 */
    private float mScrollY = 0;

    private int mTextColor = Color.LTGRAY;
    private int mSelectColor = Color.BLUE;
    private int mLineColor = Color.LTGRAY;
    private float mLineHeight = 1;
    private int mPadding = 15;
    private boolean mEnabled = true;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mDownY;
    private float mDownScroll;
    private ValueAnimator mAnimator;
    private OnWheelViewListener mListener;

    public BaseWheelView(Context context) {
        super(context);
        mPaint.setTextAlign(Paint.Align.CENTER);
        setTextSizeSp(20);
    }

    private void setTextSizeSp(int sp) {
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
    }

    /**
     * @param textSize 文字大小(sp)；lineHeight、padding 为像素
     */
    public void setCustomerAttr(int textColor, int selColor, int lineColor, float lineHeight, int textSize, int padding) {
        mTextColor = textColor;
        mSelectColor = selColor;
        mLineColor = lineColor;
        mLineHeight = lineHeight;
        mPadding = padding;
        setTextSizeSp(textSize);
        // Text size and padding change the row height, so the offset is recomputed to keep the
        // selected row in the middle.
        mScrollY = mSelected * itemHeight();
        requestLayout();
        invalidate();
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        mListener = listener;
    }

    public void clearItems() {
        mItems.clear();
        invalidate();
    }

    /**
     * 换列表时保留当前下标（超出新列表时取最后一项），不通知监听
     */
    public void setItems(List<String> items) {
        mItems.clear();
        mItems.add("");
        mItems.addAll(items);
        mItems.add("");
        // Keeps the old index when it still fits; index 30 with a 28-item list becomes 27, and an
        // empty list gives 0.
        mSelected = Math.max(0, Math.min(mSelected, realCount() - 1));
        mScrollY = mSelected * itemHeight();
        invalidate();
    }

    public List<String> getItems() {
        return mItems;
    }

    /**
     * 选中原始列表的第 position 项；滚轮滚不出列表，超出的下标落在首项或末项
     */
    public void setSeletion(int position) {
        // select runs after the offset is set and fires the listener only for a different index,
        // so choosing the current row again is silent.
        position = Math.max(0, Math.min(position, realCount() - 1));
        mScrollY = position * itemHeight();
        select(position);
        invalidate();
    }

    public String getSeletedItem() {
        // After clearItems the list is empty and realCount() is -2, so this guard returns an empty
        // string instead of indexing.
        if (realCount() <= 0) {
            return "";
        }
        return mItems.get(mSelected + OFFSET);
    }

    public void setSelectTextColor(int selectTextColor) {
        mSelectColor = selectTextColor;
        invalidate();
    }

    /**
     * 禁止滚动，所有行以 textColor 显示
     */
    public void disableWheelView(int textColor) {
        mEnabled = false;
        mSelectColor = textColor;
        mTextColor = textColor;
        invalidate();
    }

    /**
     * 恢复滚动，选中行以 selectTextColor 显示
     */
    public void enableWheelView(int selectTextColor) {
        mEnabled = true;
        mSelectColor = selectTextColor;
        invalidate();
    }

    private int realCount() {
        return mItems.size() - 2 * OFFSET;
    }

    private int itemHeight() {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Rounded-up text height plus padding above and below: ascent -18.5 and descent 4.9 give
        // ceil(23.4) = 24, plus 2 * 15 = 54 pixels.
        return (int) Math.ceil(fm.descent - fm.ascent) + 2 * mPadding;
    }

    private void select(int position) {
        if (position == mSelected) {
            return;
        }
        mSelected = position;
        if (mListener != null) {
            mListener.onSelected(position, getSeletedItem());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (String item : mItems) {
            textWidth = Math.max(textWidth, mPaint.measureText(item));
        }
        // Width fits the widest string plus padding; height asks for exactly three rows, subject
        // to the parent's measure spec.
        int w = resolveSize((int) textWidth + 2 * mPadding, widthMeasureSpec);
        int h = resolveSize(itemHeight() * (2 * OFFSET + 1), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = itemHeight();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Offset that centers the glyphs vertically in a row: a 54-pixel row with ascent -18.5 and
        // descent 4.9 gives (54 + 18.5 - 4.9) / 2 = 33.8.
        float baseline = (itemHeight - fm.ascent - fm.descent) / 2f;
        int centerX = getWidth() / 2;
        for (int i = 0; i < mItems.size(); i++) {
            // Padded row i sits at i * itemHeight - mScrollY; with mScrollY = mSelected *
            // itemHeight the selected row lands at y = itemHeight, the middle row. Rows wholly
            // outside the view are skipped.
            float top = i * itemHeight - mScrollY;
            if (top + itemHeight < 0 || top > getHeight()) {
                continue;
            }
            // mSelected changes only on release, so during a drag the previously selected row
            // keeps the highlight.
            mPaint.setColor(i == mSelected + OFFSET ? mSelectColor : mTextColor);
            canvas.drawText(mItems.get(i), centerX, top + baseline, mPaint);
        }
        mPaint.setColor(mLineColor);
        // One line lies on the top edge of the middle row and the other ends at its bottom edge.
        float lineTop = OFFSET * itemHeight;
        canvas.drawRect(0, lineTop, getWidth(), lineTop + mLineHeight, mPaint);
        lineTop = (OFFSET + 1) * itemHeight - mLineHeight;
        canvas.drawRect(0, lineTop, getWidth(), lineTop + mLineHeight, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false declines the gesture, so its later events do not arrive here.
        if (!mEnabled || realCount() <= 0) {
            return false;
        }
        int itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any snap in progress so the drag starts from the current
                // offset.
                if (mAnimator != null) {
                    mAnimator.cancel();
                }
                mDownY = event.getY();
                mDownScroll = mScrollY;
                // Keeps parent views from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging up raises the offset, clamped between the first row (0) and the last
                // row ((realCount() - 1) * itemHeight).
                mScrollY = Math.max(0, Math.min(mDownScroll + mDownY - event.getY(), (realCount() - 1) * itemHeight));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 松手后停在最近的一行
                int position = Math.round(mScrollY / itemHeight);
                // An offset of 130 with 54-pixel rows rounds 2.41 to row 2 and animates to 108;
                // selection and listener update at once, before the animation ends.
                mAnimator = ValueAnimator.ofFloat(mScrollY, position * itemHeight);
                mAnimator.addUpdateListener(animation -> {
                    mScrollY = (float) animation.getAnimatedValue();
                    invalidate();
                });
                mAnimator.start();
                select(position);
                break;
        }
        return true;
    }

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }
}
