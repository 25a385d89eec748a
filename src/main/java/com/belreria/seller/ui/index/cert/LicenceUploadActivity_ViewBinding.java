/*
 * Binds LicenceUploadActivity's photo grid, long-term switch row, date row and two text fields to
 * their views, and clears them again on unbind.
 */
package com.belreria.seller.ui.index.cert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.normalview.NormalTextSwitchView;
import com.ag.controls.photoview.PhotoGridView;
import com.belreria.seller.R;

public class LicenceUploadActivity_ViewBinding implements Unbinder {
  private LicenceUploadActivity target;

  @UiThread
  public LicenceUploadActivity_ViewBinding(LicenceUploadActivity target) {
    // Searches from the window's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LicenceUploadActivity_ViewBinding(LicenceUploadActivity target, View source) {
    this.target = target;

    // Each view must exist with the given type, or the lookup fails with an error naming the field
    // from the string.
    target.mLayoutPhotoGridView = Utils.findRequiredViewAsType(source, R.id.layout_photoGridView, "field 'mLayoutPhotoGridView'", PhotoGridView.class);
    target.mLayoutIrvValidLong = Utils.findRequiredViewAsType(source, R.id.layout_irv_valid_long, "field 'mLayoutIrvValidLong'", NormalTextSwitchView.class);
    target.mLayoutIrvDate = Utils.findRequiredViewAsType(source, R.id.layout_irv_date, "field 'mLayoutIrvDate'", NormalTextImageRightView.class);
    target.mLayoutEtName = Utils.findRequiredViewAsType(source, R.id.layout_et_name, "field 'mLayoutEtName'", EditText.class);
    target.mLayoutEtNumber = Utils.findRequiredViewAsType(source, R.id.layout_et_number, "field 'mLayoutEtNumber'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LicenceUploadActivity target = this.target;
    // Unbinding twice throws because target is nulled on the first call. The activity's five view
    // fields are then cleared, so it keeps no view references after unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutPhotoGridView = null;
    target.mLayoutIrvValidLong = null;
    target.mLayoutIrvDate = null;
    target.mLayoutEtName = null;
    target.mLayoutEtNumber = null;
  }
}
