/*
 * Binds the two list views of ServiceUnitsActivity by id using ButterKnife and releases them on
 * unbind. The single-argument constructor looks them up in the activity's decor view, so the
 * content view must already be set. A missing or wrongly typed view makes the lookup throw.
 */
package com.belreria.seller.ui.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belreria.seller.R;

public class ServiceUnitsActivity_ViewBinding implements Unbinder {
  private ServiceUnitsActivity target;

  @UiThread
  public ServiceUnitsActivity_ViewBinding(ServiceUnitsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceUnitsActivity_ViewBinding(ServiceUnitsActivity target, View source) {
    this.target = target;

    target.mLayoutListViewLeft = Utils.findRequiredViewAsType(source, R.id.layout_listView_left, "field 'mLayoutListViewLeft'", ListView.class);
    target.mLayoutListViewRight = Utils.findRequiredViewAsType(source, R.id.layout_listView_right, "field 'mLayoutListViewRight'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceUnitsActivity target = this.target;
    // A second unbind call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutListViewLeft = null;
    target.mLayoutListViewRight = null;
  }
}
