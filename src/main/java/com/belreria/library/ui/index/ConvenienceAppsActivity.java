/*
 * Paged pull-to-refresh list of apps. initPageView wires the list and the null-data view into the
 * base class, sets the paging, and builds an adapter that shows each app's icon and name. Tapping
 * a row opens the app's link in WebViewActivity. requestListData sends the search text and current
 * page to getBmapp and passes the result to loadDataList.
 */
package com.belreria.library.ui.index;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.R;
import com.belreria.library.R2;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.BMappReq;
import com.belreria.library.model.BMappRes;
import com.belreria.library.model.common.WebViewParams;
import com.belreria.library.ui.WebViewActivity;
import com.belreria.library.ui.common.BaseListRefreshActivity;
import com.belreria.library.utils.helper.ImageHelper;
import com.belreria.library.widgets.NormalNullDataView;

public class ConvenienceAppsActivity extends BaseListRefreshActivity<BMappRes, ListView> {
    @BindView(R2.id.layout_listview)
    PullToRefreshListView mLayoutListview;
    @BindView(R2.id.layout_null_data_view)
    NormalNullDataView mLayoutNullDataView;

    /**
     * Sent as the name filter of each request; it is not assigned anywhere in this class.
     */
    private String mSearchContent;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pull_listview;
    }

    @Override
    protected void initPageView() {
        mNormalTitleView.setTitleName("生活百事通");
        setPullRefreshView(mLayoutListview, mLayoutNullDataView);
        // 1 is the divider height and 30 the page size; requestListData reads the page back through
        // getPageIndex and getPageSize.
        initListView(1, 30);
        mAdapter = new QuickAdapter<BMappRes>(mContext, R.layout.item_app) {
            @Override
            protected void convert(BaseAdapterHelper helper, BMappRes item) {
                // getFile() must be non-null for every item, or binding the row throws.
                ImageHelper.loadImage(ConvenienceAppsActivity.this.mContext, item.getFile().getUrl(), helper.getView(R.id.item_img));
                helper.setText(R.id.item_tv_title, item.getName());
            }
        };
        setListViewAdapter(mAdapter, (parent, view, position, id) -> {
            BMappRes bMappRes = mAdapter.getItem(position);
            // The link and name become the WebView's URL and title.
            WebViewActivity.showActivity(this, new WebViewParams(bMappRes.getLink(), bMappRes.getName()));
        });
    }

    @Override
    protected void initPageViewListener() {

    }

    @Override
    protected void process(Bundle savedInstanceState) {

    }

    @Override
    public void requestListData() {
        BMappReq bMappReq = new BMappReq();
        bMappReq.setName(mSearchContent);
        // Page index and size are sent as strings; with the settings above, the first request
        // carries limit "30".
        bMappReq.setPage("" + getPageIndex());
        bMappReq.setLimit("" + getPageSize());
        // Results go through loadDataList and errors through the base error listener. Unlike the
        // other calls in this package, no context is passed here.
        ServiceFactory.getInstance().getRxCommonHttp().getBmapp(bMappReq, new ProgressSubscriber<>(bmapps -> loadDataList(bmapps), getErrorListener(), null));
    }
}
