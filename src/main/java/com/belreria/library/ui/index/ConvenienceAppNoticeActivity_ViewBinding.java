/*
 * ButterKnife binder that finds the notice screen's WebView in the window's decor view, assigns it
 * to the activity field, and clears that field again on unbind.
 */
package com.belreria.library.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belreria.library.R;

public class ConvenienceAppNoticeActivity_ViewBinding implements Unbinder {
    private ConvenienceAppNoticeActivity target;

    @UiThread
    public ConvenienceAppNoticeActivity_ViewBinding(ConvenienceAppNoticeActivity target) {
        // With no root view given, the whole window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConvenienceAppNoticeActivity_ViewBinding(ConvenienceAppNoticeActivity target, View source) {
        this.target = target;

        // Throws if the view is absent or not a WebView, instead of leaving the field null.
        target.mLayoutWebView = Utils.findRequiredViewAsType(source, R.id.layout_webView, "field 'mLayoutWebView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConvenienceAppNoticeActivity target = this.target;
        // A second unbind throws, because target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutWebView = null;
    }
}
