/*
 * Fills the eleven ForgetPwdActivity view fields from views found by id under a root view, and
 * unbind sets each of them back to null. The single-argument constructor starts the search at the
 * window's decor view, so it must run after the layout is set. Calling unbind twice throws,
 * because the first call clears target before clearing the fields.
 */
package com.belreria.library.ui.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.belreria.library.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
    /**
     * Kept only between binding and unbind, so that unbind knows which activity's fields to clear.
     */
    private ForgetPwdActivity target;

    @UiThread
    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target, View source) {
        this.target = target;

        // Every lookup is required. A missing id, or a view of a different class, throws an error
        // that names the field given in quotes.
        target.mLayoutEtMobile = Utils.findRequiredViewAsType(source, R.id.layout_et_mobile, "field 'mLayoutEtMobile'", EditText.class);
        target.mLayoutMobile = Utils.findRequiredViewAsType(source, R.id.layout_mobile, "field 'mLayoutMobile'", LinearLayout.class);
        target.mLayoutImgValid = Utils.findRequiredViewAsType(source, R.id.layout_img_valid, "field 'mLayoutImgValid'", ImageView.class);
        target.mLayoutEtValid = Utils.findRequiredViewAsType(source, R.id.layout_et_valid, "field 'mLayoutEtValid'", EditText.class);
        target.mLayoutTvValid = Utils.findRequiredViewAsType(source, R.id.layout_tv_valid, "field 'mLayoutTvValid'", RoundTextView.class);
        target.mLayoutValid = Utils.findRequiredViewAsType(source, R.id.layout_valid, "field 'mLayoutValid'", RelativeLayout.class);
        target.mLayoutEtPwd = Utils.findRequiredViewAsType(source, R.id.layout_et_pwd, "field 'mLayoutEtPwd'", EditText.class);
        target.mLayoutPwd = Utils.findRequiredViewAsType(source, R.id.layout_pwd, "field 'mLayoutPwd'", LinearLayout.class);
        target.mLayoutEtPwd2 = Utils.findRequiredViewAsType(source, R.id.layout_et_pwd2, "field 'mLayoutEtPwd2'", EditText.class);
        target.mLayoutPwd2 = Utils.findRequiredViewAsType(source, R.id.layout_pwd2, "field 'mLayoutPwd2'", LinearLayout.class);
        target.mLayoutTvNext = Utils.findRequiredViewAsType(source, R.id.layout_tv_next, "field 'mLayoutTvNext'", RoundTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetPwdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later unbind call hits the check above.
        this.target = null;

        // Nulling the fields drops the activity's references to its views. Any use of them in the
        // activity after this point would meet a null.
        target.mLayoutEtMobile = null;
        target.mLayoutMobile = null;
        target.mLayoutImgValid = null;
        target.mLayoutEtValid = null;
        target.mLayoutTvValid = null;
        target.mLayoutValid = null;
        target.mLayoutEtPwd = null;
        target.mLayoutPwd = null;
        target.mLayoutEtPwd2 = null;
        target.mLayoutPwd2 = null;
        target.mLayoutTvNext = null;
    }
}
