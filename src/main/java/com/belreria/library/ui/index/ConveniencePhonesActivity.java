/*
 * Paged list of phone entries that can be searched and filtered by category. Each row shows a name
 * and a number. Tapping the name shows or hides the address; tapping the number dials it and
 * reports the call to the server. Submitting a search or picking a category stores the filter and
 * restarts paging with loadFirstData, and requestListData sends both filters to getBmmobile. The
 * category list is fetched once and cached. The upload button opens UploadPhoneActivity with
 * request code 111, and the list reloads when the result code is 111.
 */
package com.belreria.library.ui.index;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.R;
import com.belreria.library.R2;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.ArticleRes;
import com.belreria.library.model.BMCateRes;
import com.belreria.library.model.BMmobileReq;
import com.belreria.library.model.BMmobileRes;
import com.belreria.library.model.CallCountReq;
import com.belreria.library.model.common.IDParamsReq;
import com.belreria.library.model.common.WebViewParams;
import com.belreria.library.ui.WebViewActivity;
import com.belreria.library.ui.common.BaseListRefreshActivity;
import com.belreria.library.utils.helper.ViewAdapterHelper;
import com.belreria.library.widgets.NormalNullDataView;
import com.belreria.library.widgets.NormalSearchView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConveniencePhonesActivity extends BaseListRefreshActivity<BMmobileRes, ListView> {
    @BindView(R2.id.layout_search_view)
    NormalSearchView mLayoutSearchView;
    @BindView(R2.id.layout_type)
    LinearLayout mLayoutType;
    @BindView(R2.id.layout_upload_phone)
    LinearLayout mLayoutUploadPhone;
    @BindView(R2.id.layout_buttons)
    LinearLayout mLayoutButtons;
    @BindView(R2.id.layout_tv_upload_phone)
    TextView mLayoutTvUploadPhone;
    @BindView(R2.id.layout_tv_type)
    TextView mLayoutTvType;
    @BindView(R2.id.layout_listview)
    PullToRefreshListView layoutListview;
    @BindView(R2.id.layout_null_data_view)
    NormalNullDataView layoutNullDataView;

    private String mSearchContent;
    /**
     * Cache for article "125", filled by the first successful fetch in link.
     */
    private ArticleRes mArticleRes;

    /**
     * Null until the first successful category fetch; after that the cache is reused for every
     * popup.
     */
    private List<BMCateRes> mBMCateResList;
    /**
     * The chosen category, or null, in which case requests carry no category id.
     */
    private BMCateRes mCheckCate;
    /**
     * An item's id is present only while its address is shown; the stored value is always true.
     */
    Map<Integer, Boolean> mExpandedIds = new HashMap<>();

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_convenience_phones;
    }

    @Override
    protected void process(Bundle savedInstanceState) {

    }

    @Override
    protected void initPageView() {
        mLayoutSearchView.hideImageBack();
        setPullRefreshView(layoutListview, layoutNullDataView);
        // Divider height 1 and page size 20, read back through getPageIndex and getPageSize in
        // requestListData.
        initListView(1, 20);
        mAdapter = new QuickAdapter<BMmobileRes>(mContext, R.layout.item_phone) {
            @Override
            protected void convert(BaseAdapterHelper helper, BMmobileRes item) {
                helper.setText(R.id.item_tv_title, item.getName());
                helper.setText(R.id.item_tv_tel, item.getMobile());
                helper.setText(R.id.item_tv_address, StringUtils.SafeString(item.getAddress()));
                // The address is visible only for ids present in mExpandedIds, so the expanded state
                // survives row recycling.
                helper.setVisible(R.id.item_tv_address, mExpandedIds.containsKey(item.getId()));
                // Toggles this id's entry, then redraws every row so the address visibility
                // catches up with the map.
                helper.setOnClickListener(R.id.item_tv_title, v -> {
                    if (mExpandedIds.containsKey(item.getId())) {
                        mExpandedIds.remove(item.getId());
                    } else {
                        mExpandedIds.put(item.getId(), true);
                    }
                    mAdapter.notifyDataSetChanged();
                });
                helper.setOnClickListener(R.id.item_tv_tel, v -> {
                    // The cast assumes mContext is an Activity. The call is reported after
                    // dialling starts.
                    AGActivity.callPhone((Activity) ConveniencePhonesActivity.this.mContext, item.getMobile());
                    callCount(item);
                });
            }
        };
        setListViewAdapter(mAdapter);
    }

    /**
     * Reports a call on an entry by sending its id as a string. The success callback does nothing,
     * and no context is given to the subscriber.
     */
    final synchronized void callCount(BMmobileRes item) {
        CallCountReq callCountReq = new CallCountReq();
        callCountReq.setMobile_id("" + item.getId());
        ServiceFactory.getInstance().getRxCommonHttp().call_count(callCountReq, new ProgressSubscriber<>(commonRes -> {
        }));
    }

    @Override
    protected void initPageViewListener() {
        // Both clicks go through mDoubleClickListener, which routes them to
        // setOnDoubleClickListener below.
        mLayoutType.setOnClickListener(mDoubleClickListener);
        mLayoutUploadPhone.setOnClickListener(mDoubleClickListener);

        mLayoutSearchView.setISearchListener(str -> {
            mSearchContent = str;
            // A new search restarts the list from the first page.
            loadFirstData();
        });
    }

    @Override
    public void requestListData() {

        BMmobileReq bMmobileReq = new BMmobileReq();
        bMmobileReq.setName(mSearchContent);
        // The category id is sent as null until a category is picked.
        bMmobileReq.setCate_id(mCheckCate == null ? null : mCheckCate.getId());
        bMmobileReq.setPage("" + getPageIndex());
        bMmobileReq.setLimit("" + getPageSize());
        ServiceFactory.getInstance().getRxCommonHttp().getBmmobile(bMmobileReq, new ProgressSubscriber<>(mobiles -> loadDataList(mobiles), getErrorListener(), null));
    }

    @Override
    protected void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_type) {
            getServerCate();
        } else if (id == R.id.layout_upload_phone) {
            // 111 is the request code; onActivityResult checks the result code instead.
            launchActivity(UploadPhoneActivity.class, 111);
        }
    }

    private void getServerCate() {
        if (mBMCateResList == null) {
            // If the fetch fails, the cache stays null and the next tap tries again.
            ServiceFactory.getInstance().getRxCommonHttp().getBmmobileCate(new ProgressSubscriber<>(list -> {
                mBMCateResList = list;
                showTitlePopup();
            }, mContext));
        } else {
            showTitlePopup();
        }
    }

    private void showTitlePopup() {
        // Names are added in list order, so the popup position indexes straight back into
        // mBMCateResList.
        List<String> titleList = new ArrayList<>();
        for (BMCateRes item : mBMCateResList) {
            titleList.add(item.getName());
        }
        ViewAdapterHelper.showTitlePopup(mContext, mLayoutType, (item, position) -> {
            mCheckCate = mBMCateResList.get(position);
            mLayoutTvType.setText(mCheckCate.getName());
            // Changing the category shows the new name and reloads from the first page.
            loadFirstData();
        }, titleList);
    }

    private void link() {
        // A fresh params object is built on each call. Both paths fill in the article's title and
        // HTML before opening WebViewActivity.
        final WebViewParams params = new WebViewParams();
        // Only the first call fetches article "125"; later calls reuse mArticleRes.
        if (mArticleRes == null) {
            IDParamsReq idParamsReq = new IDParamsReq();
            idParamsReq.setId("125");
            ServiceFactory.getInstance().getRxCommonHttp().getArticleInfo(idParamsReq, new ProgressSubscriber<>(articleRes -> {
                mArticleRes = articleRes;
                params.title = mArticleRes.getTitle();
                params.html = mArticleRes.getContent();
                WebViewActivity.showActivity(this, params);
            }, mContext));
        } else {
            params.title = mArticleRes.getTitle();
            params.html = mArticleRes.getContent();
            WebViewActivity.showActivity(this, params);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is compared, so any result of 111 reloads the list, whatever the
        // request code was.
        if (resultCode == 111) {
            loadFirstData();
        }

    }
}
