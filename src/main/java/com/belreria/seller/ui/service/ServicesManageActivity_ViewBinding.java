/*
 * Binds the tab bar, divider, pager and publish button of ServicesManageActivity by id through
 * ButterKnife and nulls them on unbind. The one-argument constructor searches the decor view, so
 * it needs the content view in place first. mLayoutLine is looked up with findRequiredView and
 * kept as a plain View, while the other three are cast to their declared types, and a type
 * mismatch throws.
 */
package com.belreria.seller.ui.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.viewpager.CustomViewPager;
import com.flyco.roundview.RoundTextView;
import com.belreria.seller.R;

public class ServicesManageActivity_ViewBinding implements Unbinder {
  private ServicesManageActivity target;

  @UiThread
  public ServicesManageActivity_ViewBinding(ServicesManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServicesManageActivity_ViewBinding(ServicesManageActivity target, View source) {
    this.target = target;

    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    target.mLayoutLine = Utils.findRequiredView(source, R.id.layout_line, "field 'mLayoutLine'");
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", CustomViewPager.class);
    target.mLayoutTvPublish = Utils.findRequiredViewAsType(source, R.id.layout_tv_publish, "field 'mLayoutTvPublish'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServicesManageActivity target = this.target;
    // Throws on a repeated unbind since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabs = null;
    target.mLayoutLine = null;
    target.mPager = null;
    target.mLayoutTvPublish = null;
  }
}
