/*
 * Draws a toggle whose track is the view background and whose thumb is a separate drawable placed
 * according to the checked state. CompoundButton supplies the checked state and toggles it on
 * click. drawableStateChanged keeps the thumb's state in step so that state-list thumbs follow it,
 * and onDraw positions the thumb. Until setThumbDrawableRes is called, only the background is
 * drawn.
 */
package com.ag.controls.normalview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * 开关：背景为轨道（按 checked 状态变化），滑块在关闭时靠左、打开时靠右。点击切换状态。
 */
public class SwitchButton extends CompoundButton {
    private Drawable mThumbDrawable;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Makes the view take taps, which CompoundButton turns into toggles.
        setClickable(true);
    }

    public void setBackDrawableRes(int resId) {
        setBackgroundResource(resId);
    }

    public void setThumbDrawableRes(int resId) {
        mThumbDrawable = getResources().getDrawable(resId);
        // The new thumb takes the current state at once, since drawableStateChanged runs only on
        // later changes.
        mThumbDrawable.setState(getDrawableState());
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 50×28dp; resolveSize lets an EXACTLY spec replace it and an AT_MOST
        // spec cap it.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (mThumbDrawable != null) {
            mThumbDrawable.setState(getDrawableState());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mThumbDrawable == null) {
            return;
        }
        // The thumb is a square 6/7 of the height, centred vertically: with a height of 84px it is
        // 72px with a 6px margin, so it sits at x=6 when off and at width-78 when on.
        int size = getHeight() * 6 / 7;
        int margin = (getHeight() - size) / 2;
        int left = isChecked() ? getWidth() - margin - size : margin;
        mThumbDrawable.setBounds(left, margin, left + size, margin + size);
        mThumbDrawable.draw(canvas);
    }
}
