/*
 * Binds three views of a StateManageFragment: the constructor finds the tabs, the line layout and
 * the pager under the given root view and stores them on the fragment's fields, and unbind nulls
 * those fields and drops the fragment reference.
 */
package com.belreria.seller.ui.index.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.viewpager.CustomViewPager;
import com.belreria.seller.R;

public class StateManageFragment_ViewBinding implements Unbinder {
  private StateManageFragment target;

  @UiThread
  public StateManageFragment_ViewBinding(StateManageFragment target, View source) {
    this.target = target;

    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    target.mLayoutLine = Utils.findRequiredView(source, R.id.layout_line, "field 'mLayoutLine'");
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StateManageFragment target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabs = null;
    target.mLayoutLine = null;
    target.mPager = null;
  }
}
