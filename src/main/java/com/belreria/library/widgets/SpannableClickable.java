/*
 * Keeps the colour fixed at construction and applies it on every redraw, replacing ClickableSpan's
 * default link colour and underline.
 */
package com.belreria.library.widgets;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * 可点击的文字片段，以给定颜色显示、不带下划线；点击由子类的 onClick 处理。
 */
public abstract class SpannableClickable extends ClickableSpan {

    private final int mColor;

    public SpannableClickable(int color) {
        mColor = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(mColor);
        ds.setUnderlineText(false);
    }
}
