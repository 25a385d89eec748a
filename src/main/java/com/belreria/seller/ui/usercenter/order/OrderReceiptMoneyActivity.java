/*
 * Lists the seller's income and spending records page by page in a pull-to-refresh list and shows
 * the balance that can be withdrawn. process calls the event handler directly with null, so the
 * first load and a later withdrawal event take one path: fetch the user info, cache it in
 * DataHelper, show the balance, then load the first page. requestListData asks for one page using
 * the page index and size from the base class and passes the result to loadDataList. The title's
 * right-side text opens the withdrawal screen.
 */
package com.belreria.seller.ui.usercenter.order;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.date.DateUtil;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.common.IDParamsReq;
import com.belreria.library.model.common.UserIdListReq;
import com.belreria.library.model.event.PayEvent;
import com.belreria.library.model.usercenter.ConsumptionDetailRes;
import com.belreria.library.model.usercenter.UserInfoRes;
import com.belreria.library.ui.common.BaseListRefreshActivity;
import com.belreria.library.ui.usercenter.WithdrawBalanceActivity;
import com.belreria.library.utils.helper.DataHelper;
import com.belreria.library.widgets.NormalNullDataView;
import com.belreria.seller.R;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单收款列表
 */
public class OrderReceiptMoneyActivity extends BaseListRefreshActivity<ConsumptionDetailRes, ListView> {

    @BindView(R.id.item_tv_balance)
    TextView mItemTvBalance;
    @BindView(R.id.layout_tv_balance_tooltip)
    TextView mLayoutTvBalanceTooltip;
    @BindView(R.id.layout_balance_view)
    LinearLayout mLayoutBalanceView;
    @BindView(R.id.layout_listview)
    PullToRefreshListView mLayoutListview;
    @BindView(R.id.layout_null_data_view)
    NormalNullDataView mLayoutNullDataView;

    /**
     * Latest user info; the event callback writes it and the cache, and setBalanceView reads it
     * back from the cache.
     */
    private UserInfoRes mUserInfoRes;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_order_receipt_money;
    }

    @Override
    protected void initPageView() {
        // 初始加载视图
        setPullRefreshView(mLayoutListview, mLayoutNullDataView);
        initListView(1, 20);
        mAdapter = new QuickAdapter<ConsumptionDetailRes>(mContext, R.layout.item_wallet_balance) {
            @Override
            protected void convert(BaseAdapterHelper helper, ConsumptionDetailRes data) {
                helper.setText(R.id.item_tv_title, data.getPay_type());
                // Rows whose pay type is exactly "消费支出" get a minus sign and all others a plus,
                // e.g. a money value of 30 shows as -30 or +30.
                helper.setText(R.id.item_tv_price, String.format(Locale.CHINA, "%s%s", data.getPay_type().equals("消费支出") ? "-" : "+", data.getMoney()));
                // create_time is in seconds, scaled to milliseconds for formatting.
                helper.setText(R.id.item_tv_date, DateUtil.getStringDateFormat(data.getCreate_time() * 1000L, "yyyy-MM-dd HH:mm"));
            }
        };
        // The row click listener is empty, so tapping a row does nothing.
        setListViewAdapter(mAdapter, (parent, view, position, id) -> {

        });
    }

    @Override
    protected void initPageViewListener() {
        // 提现
        mNormalTitleView.setRightTextClick(view -> launchActivity(WithdrawBalanceActivity.class));
    }

    /**
     * The event handler never reads its argument, so process can call it with null; that one call
     * loads both the balance and the first page.
     */
    @Override
    protected void process(Bundle savedInstanceState) {
        // 更新可提现金额事件
        event(null);
    }

    /**
     * 设置余额
     */
    private void setBalanceView() {
        // 可提现金额
        mUserInfoRes = DataHelper.getInstance().getUserInfoRes();
        // Reads the cached user info rather than a parameter, so it must run after the cache is
        // updated, as the event callback does.
        mItemTvBalance.setText(String.format("%s", mUserInfoRes.getBalance()));
    }

    @Override
    public void requestListData() {
        // user_id comes from the base class; limit and page go out as strings.
        UserIdListReq req = new UserIdListReq();
        req.setUser_id(user_id);
        req.setLimit(getPageSize() + "");
        req.setPage(getPageIndex() + "");
        ServiceFactory.getInstance().getRxUserHttp().getConsumptionDetails(req, new ProgressSubscriber<>(data -> {
            loadDataList(data);
        }, mContext));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guards against EventBus rejecting a second registration when the screen resumes again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 更新可提现金额
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(PayEvent.WithdrawSuccessEvent event) {
        IDParamsReq req = new IDParamsReq();
        req.setId(user_id);
        // Uses the same user_id as the list request.
        ServiceFactory.getInstance().getRxUserHttp().getUserInfo(req, new ProgressSubscriber<>(data -> {
            mUserInfoRes = data;
            DataHelper.getInstance().setUserInfoRes(mUserInfoRes);
            setBalanceView();
            // The list reloads only inside this success callback, so if the user info request
            // fails, neither the balance nor the list is refreshed.
            loadFirstData();
        }, mContext));
    }
}
