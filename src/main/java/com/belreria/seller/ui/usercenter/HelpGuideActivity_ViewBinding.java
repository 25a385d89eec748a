/*
 * Butter Knife view binding for HelpGuideActivity. The constructor looks up each of the ten
 * annotated views by id under a root view and writes them into the activity's package-visible
 * fields. findRequiredViewAsType throws if a view is absent or has the wrong type. unbind nulls
 * the same fields and may run only once per binding.
 */
package com.belreria.seller.ui.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.belreria.seller.R;

public class HelpGuideActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null marks the binding as already cleared.
     */
    private HelpGuideActivity target;

    @UiThread
    public HelpGuideActivity_ViewBinding(HelpGuideActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HelpGuideActivity_ViewBinding(HelpGuideActivity target, View source) {
        this.target = target;

        // The quoted field name is used only in the error message when the lookup fails.
        target.mLayoutIrvServiceAdd = Utils.findRequiredViewAsType(source, R.id.layout_irv_service_add, "field 'mLayoutIrvServiceAdd'", NormalTextImageRightView.class);
        target.mLayoutIrvServicePublish = Utils.findRequiredViewAsType(source, R.id.layout_irv_service_publish, "field 'mLayoutIrvServicePublish'", NormalTextImageRightView.class);
        target.mLayoutIrvCertCompany = Utils.findRequiredViewAsType(source, R.id.layout_irv_cert_company, "field 'mLayoutIrvCertCompany'", NormalTextImageRightView.class);
        target.mLayoutIrvCertPerson = Utils.findRequiredViewAsType(source, R.id.layout_irv_cert_person, "field 'mLayoutIrvCertPerson'", NormalTextImageRightView.class);
        target.mLayoutIrvPay = Utils.findRequiredViewAsType(source, R.id.layout_irv_pay, "field 'mLayoutIrvPay'", NormalTextImageRightView.class);
        target.mLayoutIrvJiedan = Utils.findRequiredViewAsType(source, R.id.layout_irv_jiedan, "field 'mLayoutIrvJiedan'", NormalTextImageRightView.class);
        target.mLayoutIrvDingdan = Utils.findRequiredViewAsType(source, R.id.layout_irv_dingdan, "field 'mLayoutIrvDingdan'", NormalTextImageRightView.class);
        target.mLayoutIrvGongzhonghao = Utils.findRequiredViewAsType(source, R.id.layout_irv_gongzhonghao, "field 'mLayoutIrvGongzhonghao'", NormalTextImageRightView.class);
        target.mLayoutIrvGonggao = Utils.findRequiredViewAsType(source, R.id.layout_irv_gonggao, "field 'mLayoutIrvGonggao'", NormalTextImageRightView.class);
        target.mLayoutScrollView = Utils.findRequiredViewAsType(source, R.id.layout_scrollView, "field 'mLayoutScrollView'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpGuideActivity target = this.target;
        // A second unbind on the same binding throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so a later call sees the cleared state.
        this.target = null;

        target.mLayoutIrvServiceAdd = null;
        target.mLayoutIrvServicePublish = null;
        target.mLayoutIrvCertCompany = null;
        target.mLayoutIrvCertPerson = null;
        target.mLayoutIrvPay = null;
        target.mLayoutIrvJiedan = null;
        target.mLayoutIrvDingdan = null;
        target.mLayoutIrvGongzhonghao = null;
        target.mLayoutIrvGonggao = null;
        target.mLayoutScrollView = null;
    }
}
