/*
 * Connects the seventeen view fields of WelcomeGuideActivity to their views in the activity layout
 * and clears them on unbind. Each field is looked up by its own id and checked against its
 * declared type. The image, title and message views are bound as well, even though the activity
 * code only reads some of them.
 */
package com.belreria.seller.ui.index.cert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.belreria.seller.R;

public class WelcomeGuideActivity_ViewBinding implements Unbinder {
  private WelcomeGuideActivity target;

  @UiThread
  public WelcomeGuideActivity_ViewBinding(WelcomeGuideActivity target) {
    // Searches from the window's decor view, so any view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeGuideActivity_ViewBinding(WelcomeGuideActivity target, View source) {
    // Stores the activity so that unbind can reach its fields later.
    this.target = target;

    // Every lookup below is required: when activity_welcome_guide lacks an id or holds a view of
    // another type, binding fails at once. Removing a view from the layout therefore also needs
    // its field and @BindView removed.
    target.mLayoutTvEnterIndex = Utils.findRequiredViewAsType(source, R.id.layout_tv_enter_index, "field 'mLayoutTvEnterIndex'", TextView.class);
    target.mLayoutImgAdvert = Utils.findRequiredViewAsType(source, R.id.layout_img_advert, "field 'mLayoutImgAdvert'", ImageView.class);
    target.mLayoutImgQiye = Utils.findRequiredViewAsType(source, R.id.layout_img_qiye, "field 'mLayoutImgQiye'", ImageView.class);
    target.mLayoutTvQiyeTitle = Utils.findRequiredViewAsType(source, R.id.layout_tv_qiye_title, "field 'mLayoutTvQiyeTitle'", TextView.class);
    target.mLayoutTvQiyeMsg = Utils.findRequiredViewAsType(source, R.id.layout_tv_qiye_msg, "field 'mLayoutTvQiyeMsg'", TextView.class);
    // The cert and guide buttons are RoundTextView, not plain TextView; changing their type in the
    // layout without changing the field type breaks this check.
    target.mLayoutTvQiyeCert = Utils.findRequiredViewAsType(source, R.id.layout_tv_qiye_cert, "field 'mLayoutTvQiyeCert'", RoundTextView.class);
    target.mLayoutQiyeCert = Utils.findRequiredViewAsType(source, R.id.layout_qiye_cert, "field 'mLayoutQiyeCert'", RelativeLayout.class);
    target.mLayoutImgPerson = Utils.findRequiredViewAsType(source, R.id.layout_img_person, "field 'mLayoutImgPerson'", ImageView.class);
    target.mLayoutTvPersonTitle = Utils.findRequiredViewAsType(source, R.id.layout_tv_person_title, "field 'mLayoutTvPersonTitle'", TextView.class);
    target.mLayoutTvPersonMsg = Utils.findRequiredViewAsType(source, R.id.layout_tv_person_msg, "field 'mLayoutTvPersonMsg'", TextView.class);
    target.mLayoutTvPersonCert = Utils.findRequiredViewAsType(source, R.id.layout_tv_person_cert, "field 'mLayoutTvPersonCert'", RoundTextView.class);
    target.mLayoutPersonCert = Utils.findRequiredViewAsType(source, R.id.layout_person_cert, "field 'mLayoutPersonCert'", RelativeLayout.class);
    target.mLayoutTvGuide = Utils.findRequiredViewAsType(source, R.id.layout_tv_guide, "field 'mLayoutTvGuide'", RoundTextView.class);
    target.mLayoutTvChange = Utils.findRequiredViewAsType(source, R.id.layout_tv_change, "field 'mLayoutTvChange'", TextView.class);
    target.mLayoutTvStateQiye = Utils.findRequiredViewAsType(source, R.id.layout_tv_state_qiye, "field 'mLayoutTvStateQiye'", TextView.class);
    target.mLayoutTvStatePerson = Utils.findRequiredViewAsType(source, R.id.layout_tv_state_person, "field 'mLayoutTvStatePerson'", TextView.class);
    // The scroll view is bound with the rest; the activity code only declares it and does not use
    // it.
    target.mLayoutScrollView = Utils.findRequiredViewAsType(source, R.id.layout_scrollView, "field 'mLayoutScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeGuideActivity target = this.target;
    // Clearing target first makes a repeated unbind throw, rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null, so the activity no longer holds its views after
    // unbind.
    target.mLayoutTvEnterIndex = null;
    target.mLayoutImgAdvert = null;
    target.mLayoutImgQiye = null;
    target.mLayoutTvQiyeTitle = null;
    target.mLayoutTvQiyeMsg = null;
    target.mLayoutTvQiyeCert = null;
    target.mLayoutQiyeCert = null;
    target.mLayoutImgPerson = null;
    target.mLayoutTvPersonTitle = null;
    target.mLayoutTvPersonMsg = null;
    target.mLayoutTvPersonCert = null;
    target.mLayoutPersonCert = null;
    target.mLayoutTvGuide = null;
    target.mLayoutTvChange = null;
    target.mLayoutTvStateQiye = null;
    target.mLayoutTvStatePerson = null;
    target.mLayoutScrollView = null;
  }
}
