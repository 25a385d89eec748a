/*
 * Binds WebViewActivity's five view fields for ButterKnife. The constructor finds each view by id
 * inside the given root and casts it to the field's type, and unbind clears the fields again. Each
 * lookup is required, so a layout missing any of these ids fails at bind time with an error naming
 * the field.
 */
package com.belreria.library.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belreria.library.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // The one-argument form searches the whole window's decor view, so it only works after the
    // activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.layout_webView = Utils.findRequiredViewAsType(source, R.id.layout_webView, "field 'layout_webView'", WebView.class);
    target.layout_progress_bar = Utils.findRequiredViewAsType(source, R.id.layout_progress_bar, "field 'layout_progress_bar'", ProgressBar.class);
    target.mLayoutImgBack = Utils.findRequiredViewAsType(source, R.id.layout_img_back, "field 'mLayoutImgBack'", ImageView.class);
    target.mLayoutTvContent = Utils.findRequiredViewAsType(source, R.id.layout_tv_content, "field 'mLayoutTvContent'", TextView.class);
    target.mLayoutScrollView = Utils.findRequiredViewAsType(source, R.id.layout_scrollView, "field 'mLayoutScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views; the activity must not
    // touch them after unbind.
    target.layout_webView = null;
    target.layout_progress_bar = null;
    target.mLayoutImgBack = null;
    target.mLayoutTvContent = null;
    target.mLayoutScrollView = null;
  }
}
