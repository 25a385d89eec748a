/*
 * Binds and clears the six view fields of UploadPhoneActivity. The one-argument constructor looks
 * the views up in the activity's window decor view; the two-argument one fills each field from the
 * given root by id, checked against the expected widget class. unbind nulls every field and the
 * stored target so the views can be released, and a second unbind call throws.
 */
package com.belreria.library.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belreria.library.R;

public class UploadPhoneActivity_ViewBinding implements Unbinder {
    private UploadPhoneActivity target;

    @UiThread
    public UploadPhoneActivity_ViewBinding(UploadPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadPhoneActivity_ViewBinding(UploadPhoneActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when an id is absent or has another type, so the layout
        // must hold all six ids with matching widget classes.
        target.mLayoutTvMenu = Utils.findRequiredViewAsType(source, R.id.layout_tv_menu, "field 'mLayoutTvMenu'", TextView.class);
        target.mLayoutMenu = Utils.findRequiredViewAsType(source, R.id.layout_menu, "field 'mLayoutMenu'", RelativeLayout.class);
        target.mLayoutEtName = Utils.findRequiredViewAsType(source, R.id.layout_et_name, "field 'mLayoutEtName'", EditText.class);
        target.mLayoutEtMobile = Utils.findRequiredViewAsType(source, R.id.layout_et_mobile, "field 'mLayoutEtMobile'", EditText.class);
        target.mLayoutEtAddress = Utils.findRequiredViewAsType(source, R.id.layout_et_address, "field 'mLayoutEtAddress'", EditText.class);
        target.mLayoutTvSave = Utils.findRequiredViewAsType(source, R.id.layout_tv_save, "field 'mLayoutTvSave'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadPhoneActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes the null check above reject a repeated unbind.
        this.target = null;

        target.mLayoutTvMenu = null;
        target.mLayoutMenu = null;
        target.mLayoutEtName = null;
        target.mLayoutEtMobile = null;
        target.mLayoutEtAddress = null;
        target.mLayoutTvSave = null;
    }
}
