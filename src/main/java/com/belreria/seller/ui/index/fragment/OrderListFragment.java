/*
 * Shows a paged list of orders filtered by the status string passed to newInstance, and lets the
 * seller accept or refuse a refund request from a row. initPageView reads that status, wires the
 * pull-to-refresh list and builds the row adapter. requestListData turns the base class's page
 * index and size into an OrderListReq and hands the response to loadDataList. The first time the
 * page is shown it subscribes to EventBus and loads page one. A successful refund action posts
 * OrderStateUpdateEvent, which brings every registered list back to its first page.
 */
package com.belreria.seller.ui.index.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.common.dialog.EditDialog;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.ServerChargeType;
import com.belreria.library.model.event.OrderEvent;
import com.belreria.library.model.usercenter.order.OrderListReq;
import com.belreria.library.model.usercenter.order.OrderRefundReq;
import com.belreria.library.model.usercenter.order.OrderRes;
import com.belreria.library.model.usercenter.order.OrderStatus;
import com.belreria.library.ui.common.BaseListRefreshFragment;
import com.belreria.library.utils.helper.AppHelper;
import com.belreria.library.utils.helper.ImageHelper;
import com.belreria.library.widgets.NormalNullDataView;
import com.belreria.seller.R;
import com.belreria.seller.ui.usercenter.order.OrderDetailActivity;
import com.belreria.seller.util.ViewAdapterUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListFragment extends BaseListRefreshFragment<OrderRes, ListView> {
    @BindView(R.id.layout_listview)
    PullToRefreshListView mLayoutListview;
    @BindView(R.id.layout_null_data_view)
    NormalNullDataView mLayoutNullDataView;

    private String type;

    /**
     * The status filter travels in the arguments bundle under Key_Params, so it survives
     * re-creation of the fragment; initPageView reads it back under the same key.
     */
    public static OrderListFragment newInstance(String type) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_pullrefresh_listview;
    }

    @Override
    protected void initPageView(View rootView) {
        type = BundleHelper.getBundleString(getArguments(), "Key_Params");
        setPullRefreshView(mLayoutListview, mLayoutNullDataView);
        initListView(12, 20);

        mAdapter = new QuickAdapter<OrderRes>(mContext, R.layout.item_order_list) {
            @Override
            protected void convert(BaseAdapterHelper helper, final OrderRes item) {
                // Orders whose charge type matches DingJin get a reserved-order suffix after the
                // order number; every other charge type is labelled as a direct order.
                int charge_type = item.getServer_charge_type();
                if (charge_type == ServerChargeType.DingJin.getType()) {//定金
                    helper.setText(R.id.item_tv_type,item.getOrder_number() + "（预定）");
                } else {
                    helper.setText(R.id.item_tv_type,item.getOrder_number() + "（直接下单）");
                }
                // create_time is in seconds; multiplying by 1000L gives milliseconds in long
                // arithmetic, so a value such as 1,700,000,000 becomes 1,700,000,000,000 without
                // int overflow.
                helper.setText(R.id.item_tv_date, DateUtil.getStringDateFormat(item.getCreate_time() * 1000L, "yyyy-MM-dd HH:mm"));
                String state_name = AppHelper.getOrderState(item.getStatus(), item.getRefund_status());
                helper.setText(R.id.item_tv_service, state_name);
                ViewAdapterUtil.setOrderStateView(mContext, helper.getView(R.id.item_tv_service), state_name);
                // Only the first file of the order is shown; a null or empty file list falls back
                // to the placeholder image, so a reused row never keeps another order's picture.
                if (item.getServer_file() != null && item.getServer_file().size() != 0)
                    ImageHelper.loadImage(mContext, item.getServer_file().get(0).getUrl(), helper.getView(R.id.item_img));
                else helper.setImageResource(R.id.item_img, R.mipmap.null_pic);
                helper.setText(R.id.item_tv_title, item.getServer_title());
                helper.setText(R.id.item_tv_count, "x" + item.getNum());
                //支付
                String pay_state = "";
                // The payment label starts empty and stays empty for any status not matched here;
                // for deposit orders, WaitServer means the deposit is paid and Finished means the
                // balance is paid.
                if (charge_type == ServerChargeType.DingJin.getType()) {//定金
                    if (item.getStatus() == OrderStatus.WaitServer.getType()) {//已付定金
                        pay_state = "已付定金";
                    } else if (item.getStatus() == OrderStatus.Finished.getType()) {//已付尾款
                        pay_state = "已付尾款";
                    }
                } else {
                    // Non-deposit orders show a single paid label while they wait for service or
                    // are in service.
                    if (item.getStatus() == OrderStatus.WaitServer.getType() || item.getStatus() == OrderStatus.Servering.getType()) {
                        pay_state = "已付款";
                    }
                }
                helper.setText(R.id.item_tv_pay_state, pay_state);
                //按钮
                LinearLayout layout = helper.getView(R.id.item_buttons);
                RoundTextView right = helper.getView(R.id.item_button_y);
                // Rows are recycled by the adapter, so each bind first restores the normal button
                // row and hides the refund row; only the status 6 branch below swaps them back.
                helper.setVisible(R.id.item_order_buttons,true);
                helper.setVisible(R.id.item_order_buttons_refund,false);
                ViewAdapterUtil.setOrderButtonView(mContext, layout, right, item.getId() + "", item.getStatus(),item.getServer_charge_type());
                if (item.getStatus() == OrderStatus.WaitServer.getType()) {
                    right.getDelegate().setStrokeColor(getResources().getColor(R.color.color_order_wait));
                } else if (item.getStatus() == OrderStatus.Servering.getType()) {
                    right.getDelegate().setStrokeColor(getResources().getColor(R.color.color_main_theme));
                } else if (item.getStatus() == 6&&item.getRefund_status()==0) {
                    helper.setVisible(R.id.item_order_buttons_refund,true);
                    helper.setVisible(R.id.item_order_buttons,false);
                    helper.setOnClickListener(R.id.item_tv_agree, view -> agree(item));
                    helper.setOnClickListener(R.id.item_tv_not_agree, view -> notAgree(item));
                }
            }
        };
        // Tapping a row opens the order detail for the id of the item at that position.
        setListViewAdapter(mAdapter, false, (parent, view, position, id) -> OrderDetailActivity.showActivity(mContext, mAdapter.getItem(position).getId() + ""));
    }

    @Override
    protected void initPageViewListener() {

    }

    @Override
    protected void process(Bundle savedInstanceState) {
    }

    @Override
    public void requestListData() {
        OrderListReq req = new OrderListReq();
        req.setStatus(type);
        req.setBusiness_id(user_id);
        req.setPage(getPageIndex() + "");
        req.setLimit(getPageSize() + "");
        req.setOrder("create_time");
        req.setOrder_type("desc");
        // The response is a list whose first element carries the page of orders; a null or empty
        // response is passed to loadDataList as null.
        ServiceFactory.getInstance().getRxUserHttp().getOrderList(req, new ProgressSubscriber<>(list -> loadDataList(list == null || list.isEmpty() ? null : list.get(0).getServer()), getErrorListener(), null));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops a destroyed fragment from reloading on order events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
        // The isRegistered guard matters because EventBus rejects registering the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        loadFirstData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void orderPay(OrderEvent.OrderStateUpdateEvent event) {
        loadFirstData();
    }

    /**
     * 同意退款
     */
    final void agree(OrderRes res) {
        // Accepting sends status 7 and refund_status 1 for this order and keeps its existing
        // refund reason. The update event is posted only on success, so a failed request leaves
        // the list as it was.
        OrderRefundReq req = new OrderRefundReq();
        req.setId(res.getId() + "");
        req.setStatus("7");
        req.setRefund_status("1");
        req.setRefund_reason(res.getRefund_reason());
        ServiceFactory.getInstance().getRxUserHttp().editOrder(req, new ProgressSubscriber<>(result ->
                EventBus.getDefault().post(new OrderEvent.OrderStateUpdateEvent(res.getId() + "")), mContext));
    }

    /**
     * 拒绝退款
     */
    final void notAgree(OrderRes item) {
        // The request is built only when the dialog returns text. That text goes out as refund_msg
        // with status 6 and refund_status -1, and success posts the same update event as agree.
        EditDialog dialog = new EditDialog(mContext, edit -> {
            OrderRefundReq req = new OrderRefundReq();
            req.setId(item.getId() + "");
            req.setStatus("6");
            req.setRefund_status("-1");
            req.setRefund_reason(item.getRefund_reason());
            req.setRefund_msg(edit);
            ServiceFactory.getInstance().getRxUserHttp().editOrder(req, new ProgressSubscriber<>(result ->
                    EventBus.getDefault().post(new OrderEvent.OrderStateUpdateEvent(item.getId() + "")), mContext));
        });
        dialog.show();
        // The title, hint and a 50-character input limit are applied after show.
        dialog.setTitle("填写拒绝退款理由");
        dialog.setHintContext("请填写拒绝退款理由");
        dialog.setMaxLeng(50);
    }
}
