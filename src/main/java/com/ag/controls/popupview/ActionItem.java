/*
 * Public holder for one TitlePopup entry; a null mDrawable leaves the text without an icon.
 */
package com.ag.controls.popupview;

import android.graphics.drawable.Drawable;

/**
 * TitlePopup 的一项：可选图标与文字
 */
public class ActionItem {
    public Drawable mDrawable;
    public CharSequence mTitle;

    public ActionItem(Drawable drawable, CharSequence title) {
        mDrawable = drawable;
        mTitle = title;
    }
}
