/*
 * Connects the fields of a BindMobileActivity to the views in its layout, and later clears them.
 * Either constructor looks up each required view by id under a root view and stores it in the
 * activity, cast to the field's type. unbind then sets those same eight fields back to null. The
 * order is fixed: construct once the layout is in place, and call unbind at most once afterwards.
 */
package com.belreria.library.ui.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.belreria.library.R;

public class BindMobileActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind and null afterwards, which is how a second unbind call is detected.
     */
    private BindMobileActivity target;

    @UiThread
    public BindMobileActivity_ViewBinding(BindMobileActivity target) {
        // Searches the whole window's decor view, so the activity's content view must already be
        // set or the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindMobileActivity_ViewBinding(BindMobileActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        // The quoted text names the field in that error.
        target.mLayoutEtMobile = Utils.findRequiredViewAsType(source, R.id.layout_et_mobile, "field 'mLayoutEtMobile'", EditText.class);
        target.mLayoutMobile = Utils.findRequiredViewAsType(source, R.id.layout_mobile, "field 'mLayoutMobile'", LinearLayout.class);
        target.mLayoutImgValid = Utils.findRequiredViewAsType(source, R.id.layout_img_valid, "field 'mLayoutImgValid'", ImageView.class);
        target.mLayoutEtValid = Utils.findRequiredViewAsType(source, R.id.layout_et_valid, "field 'mLayoutEtValid'", EditText.class);
        target.mLayoutTvValid = Utils.findRequiredViewAsType(source, R.id.layout_tv_valid, "field 'mLayoutTvValid'", RoundTextView.class);
        target.mLayoutValid = Utils.findRequiredViewAsType(source, R.id.layout_valid, "field 'mLayoutValid'", RelativeLayout.class);
        target.mLayoutTvBind = Utils.findRequiredViewAsType(source, R.id.layout_tv_bind, "field 'mLayoutTvBind'", RoundTextView.class);
        target.mLayoutTvLink = Utils.findRequiredViewAsType(source, R.id.layout_tv_link, "field 'mLayoutTvLink'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindMobileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutEtMobile = null;
        target.mLayoutMobile = null;
        target.mLayoutImgValid = null;
        target.mLayoutEtValid = null;
        target.mLayoutTvValid = null;
        target.mLayoutValid = null;
        target.mLayoutTvBind = null;
        target.mLayoutTvLink = null;
    }
}
