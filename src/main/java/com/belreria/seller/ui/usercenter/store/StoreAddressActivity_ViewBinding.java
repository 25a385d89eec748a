/*
 * Finds the four views StoreAddressActivity needs by id under a root view: the area row, the
 * address and mark edit fields, and the map view. Each is checked for its expected type and
 * written into the activity's fields. unbind nulls those fields and this object's reference, and
 * may run only once.
 */
package com.belreria.seller.ui.usercenter.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.amap.api.maps2d.MapView;
import com.belreria.seller.R;

public class StoreAddressActivity_ViewBinding implements Unbinder {
  private StoreAddressActivity target;

  @UiThread
  public StoreAddressActivity_ViewBinding(StoreAddressActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreAddressActivity_ViewBinding(StoreAddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is absent or the view has
    // another type, so the layout and the field types must agree.
    target.mLayoutIrvArea = Utils.findRequiredViewAsType(source, R.id.layout_irv_area, "field 'mLayoutIrvArea'", NormalTextImageRightView.class);
    target.layoutEtAddress = Utils.findRequiredViewAsType(source, R.id.layout_et_address, "field 'layoutEtAddress'", EditText.class);
    target.layoutEtMark = Utils.findRequiredViewAsType(source, R.id.layout_et_mark, "field 'layoutEtMark'", EditText.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated unbind is stopped by the check
    // above.
    this.target = null;

    target.mLayoutIrvArea = null;
    target.layoutEtAddress = null;
    target.layoutEtMark = null;
    target.mMapView = null;
  }
}
