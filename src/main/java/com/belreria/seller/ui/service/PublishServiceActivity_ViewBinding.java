/*
 * Wires the eleven annotated views of PublishServiceActivity to its layout. A constructor looks up
 * each view by id under a root view, checks its type and assigns it to the matching activity
 * field. unbind later nulls every one of those fields so the activity no longer holds them.
 * Construction must come before unbind, and unbind works only once.
 */
package com.belreria.seller.ui.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.photoview.PhotoGridView;
import com.flyco.roundview.RoundTextView;
import com.belreria.seller.R;

public class PublishServiceActivity_ViewBinding implements Unbinder {
  private PublishServiceActivity target;

  @UiThread
  public PublishServiceActivity_ViewBinding(PublishServiceActivity target) {
    // Without an explicit root, the search uses the activity window's decor view, which holds the
    // whole inflated content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishServiceActivity_ViewBinding(PublishServiceActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is absent from the
    // layout or the view has another type, so the layout and the field types must stay in step.
    target.mLayoutEtTitle = Utils.findRequiredViewAsType(source, R.id.layout_et_title, "field 'mLayoutEtTitle'", EditText.class);
    target.mItemTvCount = Utils.findRequiredViewAsType(source, R.id.item_tv_count, "field 'mItemTvCount'", TextView.class);
    target.mLayoutEtMsg = Utils.findRequiredViewAsType(source, R.id.layout_et_msg, "field 'mLayoutEtMsg'", EditText.class);
    target.mLayoutPhotoGridView = Utils.findRequiredViewAsType(source, R.id.layout_photoGridView, "field 'mLayoutPhotoGridView'", PhotoGridView.class);
    target.mLayoutTvTooltip = Utils.findRequiredViewAsType(source, R.id.layout_tv_tooltip, "field 'mLayoutTvTooltip'", TextView.class);
    target.mLayoutTvSubmit = Utils.findRequiredViewAsType(source, R.id.layout_tv_submit, "field 'mLayoutTvSubmit'", RoundTextView.class);
    target.mLayoutIrvServiceType = Utils.findRequiredViewAsType(source, R.id.layout_irv_service_type, "field 'mLayoutIrvServiceType'", NormalTextImageRightView.class);
    target.mLayoutIrvServerReceive = Utils.findRequiredViewAsType(source, R.id.layout_irv_server_receive, "field 'mLayoutIrvServerReceive'", NormalTextImageRightView.class);
    target.mLayoutIrvServicePersons = Utils.findRequiredViewAsType(source, R.id.layout_irv_service_persons, "field 'mLayoutIrvServicePersons'", NormalTextImageRightView.class);
    target.mLayoutIrvServiceBz = Utils.findRequiredViewAsType(source, R.id.layout_irv_service_bz, "field 'mLayoutIrvServiceBz'", NormalTextImageRightView.class);
    target.mLayoutIrvServiceRange = Utils.findRequiredViewAsType(source, R.id.layout_irv_service_range, "field 'mLayoutIrvServiceRange'", NormalTextImageRightView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishServiceActivity target = this.target;
    // Clearing target first makes a repeated unbind throw here rather than null the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views so the activity does not keep them past their
    // lifetime. Every field set in the constructor is cleared here.
    target.mLayoutEtTitle = null;
    target.mItemTvCount = null;
    target.mLayoutEtMsg = null;
    target.mLayoutPhotoGridView = null;
    target.mLayoutTvTooltip = null;
    target.mLayoutTvSubmit = null;
    target.mLayoutIrvServiceType = null;
    target.mLayoutIrvServerReceive = null;
    target.mLayoutIrvServicePersons = null;
    target.mLayoutIrvServiceBz = null;
    target.mLayoutIrvServiceRange = null;
  }
}
