/*
 * Binds the five FeedbackActivity view fields to views found by id, either in the window or under
 * a given root, and unbind later nulls the same five fields. Construction must follow setting the
 * layout, because every lookup is required. unbind may run only once.
 */
package com.belreria.library.ui.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.photoview.PhotoGridView;
import com.flyco.roundview.RoundTextView;
import com.belreria.library.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // Uses the decor view, so ids anywhere in the window are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        this.target = target;

        // Each lookup throws, rather than leaving the field null, when the id is missing or the
        // view has a different type.
        target.mLayoutEtContent = Utils.findRequiredViewAsType(source, R.id.layout_et_content, "field 'mLayoutEtContent'", EditText.class);
        target.mLayoutPhotoGridView = Utils.findRequiredViewAsType(source, R.id.layout_photoGridView, "field 'mLayoutPhotoGridView'", PhotoGridView.class);
        target.mLayoutEtPhone = Utils.findRequiredViewAsType(source, R.id.layout_et_phone, "field 'mLayoutEtPhone'", EditText.class);
        target.mLayoutScrollView = Utils.findRequiredViewAsType(source, R.id.layout_scrollView, "field 'mLayoutScrollView'", ScrollView.class);
        target.mLayoutTvSubmit = Utils.findRequiredViewAsType(source, R.id.layout_tv_submit, "field 'mLayoutTvSubmit'", RoundTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackActivity target = this.target;
        // A second unbind call fails here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutEtContent = null;
        target.mLayoutPhotoGridView = null;
        target.mLayoutEtPhone = null;
        target.mLayoutScrollView = null;
        target.mLayoutTvSubmit = null;
    }
}
