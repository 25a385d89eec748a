/*
 * Binds CardUploadActivity's photo grid and its two text fields to their views, and clears them
 * again on unbind.
 */
package com.belreria.seller.ui.index.cert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.photoview.PhotoGridView;
import com.belreria.seller.R;

public class CardUploadActivity_ViewBinding implements Unbinder {
  private CardUploadActivity target;

  @UiThread
  public CardUploadActivity_ViewBinding(CardUploadActivity target) {
    // Uses the window's decor view as the root to search from.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardUploadActivity_ViewBinding(CardUploadActivity target, View source) {
    this.target = target;

    // Each lookup requires a view with this id and type; if it is missing, the error names the
    // field given in the string.
    target.mLayoutPhotoGridView = Utils.findRequiredViewAsType(source, R.id.layout_photoGridView, "field 'mLayoutPhotoGridView'", PhotoGridView.class);
    target.mLayoutEtName = Utils.findRequiredViewAsType(source, R.id.layout_et_name, "field 'mLayoutEtName'", EditText.class);
    target.mLayoutEtCard = Utils.findRequiredViewAsType(source, R.id.layout_et_card, "field 'mLayoutEtCard'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardUploadActivity target = this.target;
    // A second unbind throws because target was already cleared. The fields are then nulled so the
    // activity holds no view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutPhotoGridView = null;
    target.mLayoutEtName = null;
    target.mLayoutEtCard = null;
  }
}
