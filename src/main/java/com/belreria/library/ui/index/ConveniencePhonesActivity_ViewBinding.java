/*
 * ButterKnife binder that looks up the phone screen's eight views by id, assigns them to the
 * activity's fields, and nulls the same eight fields on unbind.
 */
package com.belreria.library.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.belreria.library.R;
import com.belreria.library.widgets.NormalNullDataView;
import com.belreria.library.widgets.NormalSearchView;

public class ConveniencePhonesActivity_ViewBinding implements Unbinder {
    private ConveniencePhonesActivity target;

    @UiThread
    public ConveniencePhonesActivity_ViewBinding(ConveniencePhonesActivity target) {
        // With no source view given, the lookup root is the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConveniencePhonesActivity_ViewBinding(ConveniencePhonesActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws if the id is missing or the view has another type, so
        // every bound field is non-null afterwards.
        target.mLayoutSearchView = Utils.findRequiredViewAsType(source, R.id.layout_search_view, "field 'mLayoutSearchView'", NormalSearchView.class);
        target.mLayoutType = Utils.findRequiredViewAsType(source, R.id.layout_type, "field 'mLayoutType'", LinearLayout.class);
        target.mLayoutUploadPhone = Utils.findRequiredViewAsType(source, R.id.layout_upload_phone, "field 'mLayoutUploadPhone'", LinearLayout.class);
        target.mLayoutButtons = Utils.findRequiredViewAsType(source, R.id.layout_buttons, "field 'mLayoutButtons'", LinearLayout.class);
        target.mLayoutTvUploadPhone = Utils.findRequiredViewAsType(source, R.id.layout_tv_upload_phone, "field 'mLayoutTvUploadPhone'", TextView.class);
        target.mLayoutTvType = Utils.findRequiredViewAsType(source, R.id.layout_tv_type, "field 'mLayoutTvType'", TextView.class);
        // These last two fields have no m prefix, and the names must match the activity's fields
        // exactly.
        target.layoutListview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layoutListview'", PullToRefreshListView.class);
        target.layoutNullDataView = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'layoutNullDataView'", NormalNullDataView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConveniencePhonesActivity target = this.target;
        // A second unbind throws, since target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the views be freed while the activity object lives on.
        target.mLayoutSearchView = null;
        target.mLayoutType = null;
        target.mLayoutUploadPhone = null;
        target.mLayoutButtons = null;
        target.mLayoutTvUploadPhone = null;
        target.mLayoutTvType = null;
        target.layoutListview = null;
        target.layoutNullDataView = null;
    }
}
