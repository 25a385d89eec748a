/*
 * Binds and clears the three view fields of BindAlipayActivity: the two text inputs and the
 * rounded submit button. The one-argument constructor searches the activity's decor view; the
 * other fills each field from the given root by id and expected class. unbind nulls the fields and
 * the target, and throws if called twice.
 */
package com.belreria.library.ui.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.roundview.RoundTextView;
import com.belreria.library.R;

public class BindAlipayActivity_ViewBinding implements Unbinder {
    private BindAlipayActivity target;

    @UiThread
    public BindAlipayActivity_ViewBinding(BindAlipayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindAlipayActivity_ViewBinding(BindAlipayActivity target, View source) {
        this.target = target;

        target.layoutEtName = Utils.findRequiredViewAsType(source, R.id.layout_et_name, "field 'layoutEtName'", EditText.class);
        target.layoutEtNumber = Utils.findRequiredViewAsType(source, R.id.layout_et_number, "field 'layoutEtNumber'", EditText.class);
        // The submit view must be a RoundTextView, because the activity calls getDelegate on it to
        // recolor the background.
        target.layoutTvWithdraw = Utils.findRequiredViewAsType(source, R.id.layout_tv_withdraw, "field 'layoutTvWithdraw'", RoundTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindAlipayActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.layoutEtName = null;
        target.layoutEtNumber = null;
        target.layoutTvWithdraw = null;
    }
}
