/*
 * Butter Knife view binding for LoginActivity. The constructor resolves the seven annotated views
 * by id under a root view and assigns them to the activity's fields. unbind nulls those fields and
 * then refuses any second call.
 */
package com.belreria.seller.ui.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.belreria.seller.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // The decor view is the lookup root, so this must run after the layout is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the given
        // class.
        target.mLayoutScrollView = Utils.findRequiredViewAsType(source, R.id.layout_scrollView, "field 'mLayoutScrollView'", ScrollView.class);
        target.mLayoutEtNumber = Utils.findRequiredViewAsType(source, R.id.layout_et_number, "field 'mLayoutEtNumber'", EditText.class);
        target.mLayoutEtPassword = Utils.findRequiredViewAsType(source, R.id.layout_et_password, "field 'mLayoutEtPassword'", EditText.class);
        // The login button is bound as RoundTextView, so the layout view must be of that type.
        target.mLayoutTvLogin = Utils.findRequiredViewAsType(source, R.id.layout_tv_login, "field 'mLayoutTvLogin'", RoundTextView.class);
        target.mLayoutTvRegister = Utils.findRequiredViewAsType(source, R.id.layout_tv_register, "field 'mLayoutTvRegister'", TextView.class);
        target.mLayoutTvLink = Utils.findRequiredViewAsType(source, R.id.layout_tv_link, "field 'mLayoutTvLink'", TextView.class);
        target.mLayoutTvForgetpwd = Utils.findRequiredViewAsType(source, R.id.layout_tv_forgetpwd, "field 'mLayoutTvForgetpwd'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A cleared target means unbind already ran, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutScrollView = null;
        target.mLayoutEtNumber = null;
        target.mLayoutEtPassword = null;
        target.mLayoutTvLogin = null;
        target.mLayoutTvRegister = null;
        target.mLayoutTvLink = null;
        target.mLayoutTvForgetpwd = null;
    }
}
