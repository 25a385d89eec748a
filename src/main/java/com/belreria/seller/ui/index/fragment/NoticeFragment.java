/*
 * Shows the user's push messages in a pull-to-refresh list with swipe menus, using the inherited
 * list-refresh base class for paging and the empty-data view. requestListData sends the current
 * page index and size and passes the results to loadDataList. Tapping a row opens its content in a
 * web view. Choosing a swipe menu item deletes the message on the server and then removes it from
 * the adapter. A footer view is added below the list.
 */
package com.belreria.seller.ui.index.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ag.common.date.DateUtil;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.common.CommonRes;
import com.belreria.library.model.common.WebViewParams;
import com.belreria.library.model.usercenter.DelPushMsgReq;
import com.belreria.library.model.usercenter.PushMessageRes;
import com.belreria.library.model.usercenter.PushMsgReq;
import com.belreria.library.ui.WebViewActivity;
import com.belreria.library.ui.common.BaseListRefreshFragment;
import com.belreria.library.utils.helper.ViewAdapterHelper;
import com.belreria.library.widgets.NormalNullDataView;
import com.belreria.seller.R;

public class NoticeFragment extends
        BaseListRefreshFragment<PushMessageRes, SwipeMenuListView> {

    @BindView(R.id.layout_listview) PullToRefreshSwipeListView mLayoutListview;
    @BindView(R.id.layout_null_data_view) NormalNullDataView mLayoutNullDataView;
    @BindView(R.id.layout_top) RelativeLayout mLayoutTop;

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    protected void initPageViewListener() {
    }

    @Override
    protected void process(Bundle savedInstanceState) {

    }

    @Override
    protected void initPageView(View view) {
        // The list and the empty-data view are handed to the base class before the adapter is set.
        setPullRefreshView(mLayoutListview, mLayoutNullDataView);
        initListView(1, 20);
        mAdapter = new QuickAdapter<PushMessageRes>(mContext, R.layout.item_notice) {
            @Override
            protected void convert(BaseAdapterHelper helper, PushMessageRes item) {
                helper.setText(R.id.item_tv_title, item.getContent());
                // create_time is multiplied by 1000L, so it is read as seconds and formatted in
                // milliseconds. The long literal keeps large values from overflowing:
                // 1,500,000,000 s becomes 1,500,000,000,000 ms, far above the int limit of
                // 2,147,483,647.
                helper.setText(R.id.item_tv_date, DateUtil.getStringDateFormat(item.getCreate_time() * 1000L, "yyyy-MM-dd HH:mm"));
            }
        };
        setListViewAdapter(mAdapter, (parent, itemView, position, id) -> {
            PushMessageRes res = mAdapter.getItem(position);
            //调用webview activity
            WebViewParams params = new WebViewParams();
            // A null or empty title falls back to the fixed default label, so the web view always
            // has a title.
            params.title = TextUtils.isEmpty(res.getTitle()) ? "系统通知" : res.getTitle();
            params.html = res.getContent();
            WebViewActivity.showActivity(NoticeFragment.this, params);
        });

        ViewAdapterHelper.setSwipeListMenuCreator(mContext, getAbsListView());
        // The menu index is ignored, so every item in the swipe menu triggers a delete.
        getAbsListView().setOnMenuItemClickListener((position, menu, index) -> {
            delMessage(mAdapter.getItem(position));
            return false;
        });
        // The footer is inflated without a parent and added to the list once, when the view is
        // built.
        View foot = View.inflate(mContext, R.layout.layout_swipe_delete_tip, null);
        getAbsListView().addFooterView(foot);
    }

    @Override
    public void requestListData() {
        //获取最新通知消息
        PushMsgReq pmReq = new PushMsgReq();
        pmReq.setUser_id(user_id);
        // Paging values come from the base class and are sent as strings.
        pmReq.setLimit(getPageSize() + "");
        pmReq.setPage(getPageIndex() + "");
        ServiceFactory.getInstance().getRxUserHttp()
                .getPushMsg(pmReq, new ProgressSubscriber<>((data) -> {
                    loadDataList(data);
                }, getErrorListener(), null));
    }

    private void delMessage(PushMessageRes res) {
        //删除通知消息
        DelPushMsgReq delReq = new DelPushMsgReq();
        delReq.setUser_id(user_id);
        delReq.setJpush_id(res.getId() + "");
        ServiceFactory.getInstance().getRxUserHttp()
                .delPushMsg(delReq, new ProgressSubscriber<CommonRes>((data) -> {
                    // The row is removed locally only after the server accepts the delete. Removal
                    // is by item, not by position, and the open swipe menu is then closed.
                    mAdapter.remove(res);
                    getAbsListView().smoothCloseMenu();
                }, mContext));
    }
}
