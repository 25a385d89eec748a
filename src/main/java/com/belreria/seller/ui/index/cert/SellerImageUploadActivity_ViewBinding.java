/*
 * Connects SellerImageUploadActivity's photo grid field to the view with id layout_photoGridView,
 * and clears that field again on unbind.
 */
package com.belreria.seller.ui.index.cert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.photoview.PhotoGridView;
import com.belreria.seller.R;

public class SellerImageUploadActivity_ViewBinding implements Unbinder {
  private SellerImageUploadActivity target;

  @UiThread
  public SellerImageUploadActivity_ViewBinding(SellerImageUploadActivity target) {
    // Uses the window's decor view as the root to search, so the whole activity layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerImageUploadActivity_ViewBinding(SellerImageUploadActivity target, View source) {
    this.target = target;

    // Fails straight away when the layout lacks this id or the view is not a PhotoGridView.
    target.mLayoutPhotoGridView = Utils.findRequiredViewAsType(source, R.id.layout_photoGridView, "field 'mLayoutPhotoGridView'", PhotoGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerImageUploadActivity target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutPhotoGridView = null;
  }
}
