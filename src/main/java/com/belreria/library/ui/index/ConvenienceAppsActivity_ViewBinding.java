/*
 * ButterKnife binder that fills the app list screen's pull-to-refresh list and null-data view from
 * its layout, and clears both fields on unbind.
 */
package com.belreria.library.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.belreria.library.R;
import com.belreria.library.widgets.NormalNullDataView;

public class ConvenienceAppsActivity_ViewBinding implements Unbinder {
    private ConvenienceAppsActivity target;

    @UiThread
    public ConvenienceAppsActivity_ViewBinding(ConvenienceAppsActivity target) {
        // Searches the whole window's decor view when no source view is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConvenienceAppsActivity_ViewBinding(ConvenienceAppsActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or has the wrong type, so both fields are
        // non-null after binding.
        target.mLayoutListview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'mLayoutListview'", PullToRefreshListView.class);
        target.mLayoutNullDataView = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'mLayoutNullDataView'", NormalNullDataView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConvenienceAppsActivity target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from keeping views after unbind.
        target.mLayoutListview = null;
        target.mLayoutNullDataView = null;
    }
}
