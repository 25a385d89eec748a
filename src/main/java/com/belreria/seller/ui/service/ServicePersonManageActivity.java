/*
 * Lists the seller's service persons page by page. A row can be swiped to delete it or tapped to
 * open it, and a publish button opens the add screen. The base list activity drives the paging:
 * requestListData asks the server for the current page and hands the response to loadDataList,
 * which fills mAdapter. mAdapter is shared by the row renderer, the click and swipe handlers and
 * del. After an add or edit, PersonEvent messages arrive over EventBus and reload the list from
 * the first page, so the subscription stays live from onResume until onDestroy.
 */
package com.belreria.seller.ui.service;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.business.BusinessServerPersonReq;
import com.belreria.library.model.business.BusinessServerPersonRes;
import com.belreria.library.model.common.IDParamsReq;
import com.belreria.library.model.event.PersonEvent;
import com.belreria.library.ui.common.BaseListRefreshActivity;
import com.belreria.library.utils.helper.ImageHelper;
import com.belreria.library.utils.helper.ViewAdapterHelper;
import com.belreria.library.widgets.NormalNullDataView;
import com.belreria.seller.R;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 服务人员管理
 */
public class ServicePersonManageActivity extends BaseListRefreshActivity<BusinessServerPersonRes, SwipeMenuListView> {

    @BindView(R.id.layout_listview)
    PullToRefreshSwipeListView mLayoutListview;
    @BindView(R.id.layout_null_data_view)
    NormalNullDataView mLayoutNullDataView;
    @BindView(R.id.layout_tv_publish)
    RoundTextView mLayoutTvPublish;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_service_person_manage;
    }

    @Override
    protected void process(Bundle savedInstanceState) {

    }

    @Override
    protected void initPageView() {
        setPullRefreshView(mLayoutListview, mLayoutNullDataView);
        initListView(6, 20);
        mAdapter = new QuickAdapter<BusinessServerPersonRes>(mContext, R.layout.item_service_person_edit) {
            @Override
            protected void convert(BaseAdapterHelper helper, BusinessServerPersonRes item) {
                ImageHelper.loadHeadImage(ServicePersonManageActivity.this.mContext, item.getImg_src().getUrl(), helper.getView(R.id.item_img));
                helper.setText(R.id.item_tv_name, item.getName());
                // The praise value is joined with a literal "%" before formatting and is filled in
                // through %s, so the percent sign is never read as a format specifier. A receipt
                // count of 12 and a praise of 98 give the count 12 followed by 98%.
                helper.setText(R.id.item_tv_count, String.format(Locale.CHINA, "已接%d单  好评%s", item.getReceipt_num(), item.getPraise() + "%"));
                helper.setText(R.id.item_tv_msg, StringUtils.SafeString(item.getIntroduce()));
            }
        };
        // Tapping a row passes the tapped item to ServicePersonAddActivity, whereas the publish
        // button opens that screen without one.
        setListViewAdapter(mAdapter, (parent, view, position, id) -> {
            ServicePersonAddActivity.showActivity(this, mAdapter.getItem(position));
        });
        ViewAdapterHelper.setSwipeListMenuCreator(mContext, getAbsListView());
        // Any swipe-menu click deletes the row at that position, because index is ignored.
        getAbsListView().setOnMenuItemClickListener((position, menu, index) -> {
            del(mAdapter.getItem(position));
            return false;
        });
        View footerView = View.inflate(mContext, R.layout.layout_swipe_delete_tip, null);
        getAbsListView().addFooterView(footerView);
    }

    @Override
    protected void initPageViewListener() {
        mLayoutTvPublish.setOnClickListener(mDoubleClickListener);
    }

    @Override
    public void requestListData() {
        BusinessServerPersonReq req = new BusinessServerPersonReq();
        req.setUser_id(user_id);
        // Page index and size come from the base class and are sent as strings, since the request
        // object takes strings.
        req.setPage(getPageIndex() + "");
        req.setLimit(getPageSize() + "");
        ServiceFactory.getInstance().getRxBusinessHttp().get_server_person_list(req,
                new ProgressSubscriber<>(response -> loadDataList(response),
                        getErrorListener(), null));
    }

    @Override
    protected void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        switch (v.getId()) {
            case R.id.layout_tv_publish: {
                launchActivity(ServicePersonAddActivity.class);
            }
            break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // EventBus rejects registering the same subscriber twice, and onResume runs on every
        // return to this screen, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The subscriber is unregistered only here, so the list keeps reloading on events while
        // the activity sits paused behind the add screen.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(PersonEvent.PersonAddEvent event) {
        // Reloads from the first page rather than patching the adapter, so the list matches the
        // server after an add.
        loadFirstData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(PersonEvent.PersonEditEvent event) {
        loadFirstData();
    }

    /**
     * Deletes the person on the server. Only on a successful response does it drop the same item
     * from mAdapter locally; it does not reload.
     */
    private void del(BusinessServerPersonRes item) {
        IDParamsReq req = new IDParamsReq();
        req.setId(item.getId() + "");
        ServiceFactory.getInstance().getRxBusinessHttp().del_server_person(req, new ProgressSubscriber<>(response -> {
            mAdapter.remove(item);
            if (mAdapter.getCount() == 0) {
                //显示空布局
                loadDataList(null);
            }
        }, mContext));
    }
}
