/*
 * Binds HelperActivity's two row views by id, from the window or from a given root. unbind clears
 * both fields once and fails on a second call.
 */
package com.belreria.library.ui.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.belreria.library.R;

public class HelperActivity_ViewBinding implements Unbinder {
    private HelperActivity target;

    @UiThread
    public HelperActivity_ViewBinding(HelperActivity target) {
        // Lookups start at the decor view, so the activity's layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HelperActivity_ViewBinding(HelperActivity target, View source) {
        this.target = target;

        // Throws if either id is missing or the view is not a NormalTextImageRightView.
        target.mLayoutIrvQuestion = Utils.findRequiredViewAsType(source, R.id.layout_irv_question, "field 'mLayoutIrvQuestion'", NormalTextImageRightView.class);
        target.mLayoutIrvContact = Utils.findRequiredViewAsType(source, R.id.layout_irv_contact, "field 'mLayoutIrvContact'", NormalTextImageRightView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelperActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutIrvQuestion = null;
        target.mLayoutIrvContact = null;
    }
}
