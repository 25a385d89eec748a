/*
 * Shows the user's push messages as a paged pull-to-refresh list with swipe-to-delete. The base
 * list class drives paging and calls requestListData, whose results go to loadDataList. Tapping a
 * row opens its content in WebViewActivity. A swipe menu action sends a delete request, and the
 * row leaves mAdapter only after the server confirms.
 */
package com.belreria.library.ui.usercenter;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.R;
import com.belreria.library.R2;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.common.CommonRes;
import com.belreria.library.model.common.WebViewParams;
import com.belreria.library.model.usercenter.DelPushMsgReq;
import com.belreria.library.model.usercenter.PushMessageRes;
import com.belreria.library.model.usercenter.PushMsgReq;
import com.belreria.library.ui.WebViewActivity;
import com.belreria.library.ui.common.BaseListRefreshActivity;
import com.belreria.library.utils.helper.ViewAdapterHelper;
import com.belreria.library.widgets.NormalNullDataView;

import java.util.List;

public class MessageListActivity extends BaseListRefreshActivity<PushMessageRes, SwipeMenuListView> {


    @BindView(R2.id.layout_listview)
    PullToRefreshSwipeListView mLayoutListview;
    @BindView(R2.id.layout_null_data_view)
    NormalNullDataView mLayoutNullDataView;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pullrefresh_swiplistview;
    }

    @Override
    protected void process(Bundle bundle) {
    }

    @Override
    protected void initPageView() {
        mNormalTitleView.setTitleName("消息");
        setPullRefreshView(mLayoutListview, mLayoutNullDataView);
        // The two numbers go to the base list setup. requestListData later reads the page index
        // and size back through getPageIndex and getPageSize and sends them as strings.
        initListView(1, 20);

        mAdapter = new QuickAdapter<PushMessageRes>(mContext, R.layout.item_message) {
            @Override
            protected void convert(BaseAdapterHelper helper, final PushMessageRes item) {
                // Rows show only the message content; the title is used just as the web view
                // header on tap.
                helper.setText(R.id.item_tv_title, item.getContent());
            }
        };
        // The tapped item's title becomes the page title, and its content is passed as HTML for
        // the page body.
        setListViewAdapter(mAdapter, (parent, view, position, id) -> {
            PushMessageRes res = mAdapter.getItem(position);
            WebViewParams params = new WebViewParams();
            params.title = res.getTitle();
            params.html = res.getContent();
            WebViewActivity.showActivity(MessageListActivity.this, params);
        });
        ViewAdapterHelper.setSwipeListMenuCreator(mContext, getAbsListView());
        // The menu index is not checked, so every button in the menu built by ViewAdapterHelper
        // deletes the row at that position.
        getAbsListView().setOnMenuItemClickListener((position, menu, index) -> {
            delMessage(mAdapter.getItem(position));
            return false;
        });

        // Adds a tip row below the messages, with header and footer dividers turned off so it is
        // not styled like a list item.
        View footerView = View.inflate(mContext, R.layout.layout_swipe_delete_tip, null);
        getAbsListView().addFooterView(footerView);
        getAbsListView().setHeaderDividersEnabled(false);
        getAbsListView().setFooterDividersEnabled(false);
    }


    @Override
    public void requestListData() {
        PushMsgReq req = new PushMsgReq();
        req.setUser_id(user_id);
        req.setPage(getPageIndex() + "");
        req.setLimit(getPageSize() + "");
        ServiceFactory.getInstance().getRxUserHttp().getPushMsg(req,
                new ProgressSubscriber<List<PushMessageRes>>((list) -> loadDataList(list), getErrorListener(), null));
    }

    /**
     * Deletes one message by user id and push id. The row is removed and the open swipe menu
     * closed only in the success callback, so a failed request leaves the list unchanged.
     */
    private void delMessage(PushMessageRes item) {
        DelPushMsgReq req = new DelPushMsgReq();
        req.setUser_id(user_id);
        req.setJpush_id(item.getId()+"");

        ServiceFactory.getInstance().getRxUserHttp().delPushMsg(req,
                new ProgressSubscriber<CommonRes>((res) -> {
                    mAdapter.remove(item);
                    getAbsListView().smoothCloseMenu();
                }, mContext));
    }

    @Override
    protected void initPageViewListener() {

    }
}
