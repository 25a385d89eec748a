/*
 * Shows one order's details to the seller and lets the seller accept or refuse a pending refund.
 * showActivity passes the order id in a bundle, initPageView reads it back, and process calls
 * initData, which fetches the order and hands it to setOrderView to fill the bound views. The
 * fetched response is kept in mOrderDetailRes, and agree and notAgree read it to build their
 * refund requests. After either request succeeds, an OrderStateUpdateEvent is posted, and this
 * activity's own subscriber answers by calling initData again, so the screen redraws from the
 * server's new state. That subscriber is registered in onResume and removed in onDestroy.
 */
package com.belreria.seller.ui.usercenter.order;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.common.ui.AGViewUtil;
import com.ag.controls.common.dialog.EditDialog;
import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.ServerChargeType;
import com.belreria.library.model.common.IDParamsReq;
import com.belreria.library.model.event.OrderEvent;
import com.belreria.library.model.usercenter.order.OrderDetailRes;
import com.belreria.library.model.usercenter.order.OrderRefundReq;
import com.belreria.library.ui.common.BaseActivity;
import com.belreria.library.utils.helper.AppHelper;
import com.belreria.library.utils.helper.ImageHelper;
import com.belreria.seller.R;
import com.belreria.seller.util.ViewAdapterUtil;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.layout_img_icon)
    ImageView mLayoutImgIcon;
    @BindView(R.id.layout_tv_name)
    TextView mLayoutTvName;
    @BindView(R.id.layout_img_shop)
    ImageView mLayoutImgShop;
    @BindView(R.id.layout_tv_shop_name)
    TextView mLayoutTvShopName;
    @BindView(R.id.layout_tv_shop_count)
    TextView mLayoutTvShopCount;
    @BindView(R.id.layout_tv_shop_price)
    TextView mLayoutTvShopPrice;
    @BindView(R.id.layout_tv_deposit)
    TextView mLayoutTvDeposit;
    @BindView(R.id.layout_deposit)
    LinearLayout mLayoutDeposit;
    @BindView(R.id.layout_img_location)
    ImageView mLayoutImgLocation;
    @BindView(R.id.layout_tv_contact)
    TextView mLayoutTvContact;
    @BindView(R.id.layout_tv_address)
    TextView mLayoutTvAddress;
    @BindView(R.id.layout_address)
    RelativeLayout mLayoutAddress;
    @BindView(R.id.layout_tv_order_type)
    TextView mLayoutTvOrderType;
    @BindView(R.id.layout_tv_order_state)
    TextView mLayoutTvOrderState;
    @BindView(R.id.layout_tv_order_number)
    TextView mLayoutTvOrderNumber;
    @BindView(R.id.layout_tv_service_time)
    TextView mLayoutTvServiceTime;
    @BindView(R.id.layout_tv_order_remark)
    TextView mLayoutTvOrderRemark;
    @BindView(R.id.layout_tv_service_person)
    TextView mLayoutTvServicePerson;
    @BindView(R.id.layout_tv_order_date)
    TextView mLayoutTvOrderDate;
    @BindView(R.id.layout_scrollView)
    ScrollView mLayoutScrollView;
    @BindView(R.id.layout_tv_order_y)
    TextView mLayoutTvOrderY;
    @BindView(R.id.layout_buttons)
    RelativeLayout mLayoutButtons;
    @BindView(R.id.layout_tv_refund)
    TextView mLayoutTvRefund;

    @BindView(R.id.layout_tv_agree)
    TextView layoutTvAgree;
    @BindView(R.id.layout_tv_not_agree)
    TextView layoutTvNotAgree;
    @BindView(R.id.layout_button_refund)
    LinearLayout layoutButtonRefund;

    /**
     * Last order returned by the server, null until the first fetch completes; setOrderView, agree
     * and notAgree all read it, and the latter two are reachable only through listeners that
     * setOrderView attaches, so they run after a fetch.
     */
    private OrderDetailRes mOrderDetailRes;
    /**
     * Order id read from the launch intent; every fetch in initData sends it.
     */
    private String order_id;


    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_order_detail;
    }

    /**
     * Starts this screen for a result with request code 1, putting the order id under "Key_Params"
     * inside a bundle stored under "Key_Bundle"; initPageView reads it back under "Key_Params", so
     * the key names here and there must change together.
     */
    public static void showActivity(Activity activity, String order_id) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", order_id);
        AGActivity.showActivityForResult(activity, OrderDetailActivity.class, 1, "Key_Bundle", bundle);
    }


    @Override
    protected void initPageView() {
        order_id = BundleHelper.getBundleString(getIntent(), "Key_Params");
        AGViewUtil.disableAutoScrollToBottom(mLayoutScrollView);
    }

    @Override
    protected void initPageViewListener() {
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        // 更新订单详情
        initData();
    }

    /**
     * 获取订单详情
     */
    private void initData() {
        IDParamsReq req = new IDParamsReq();
        req.setId(order_id);
        // The response is stored in the field before setOrderView runs, because setOrderView reads
        // only the field and not the callback argument.
        ServiceFactory.getInstance().getRxUserHttp().getOrderInfo(req, new ProgressSubscriber<>(data -> {
            mOrderDetailRes = data;
            setOrderView();
        }, mContext));
    }

    /**
     * 设置订单详情
     */
    private void setOrderView() {
        // 店铺名称
        mLayoutTvName.setText(mOrderDetailRes.getBusiness_name());
        // 服务封图
        ImageHelper.loadImage(mContext, mOrderDetailRes.getServer_img().get(0).getUrl(), mLayoutImgShop);
        // 服务名称
        mLayoutTvShopName.setText(mOrderDetailRes.getServer_title());
        // 服务数量
        mLayoutTvShopCount.setText("x" + mOrderDetailRes.getNum());
        // 服务价格
        mLayoutTvShopPrice.setText(String.format(Locale.CHINA, "￥%s", mOrderDetailRes.getPrice()));
        // 用户信息
        mLayoutTvContact.setText(String.format(Locale.CHINA, "%s  %s", mOrderDetailRes.getUser_contact(), mOrderDetailRes.getUser_mobile()));
        // 用户地址
        mLayoutTvAddress.setText(mOrderDetailRes.getAddress());
        // 定金订单显示定金，类型为预定
        if (mOrderDetailRes.getServer_charge_type() == ServerChargeType.DingJin.getType()) {
            // Only this branch touches the deposit row's visibility, so for other charge types it
            // keeps whatever visibility it already had.
            mLayoutDeposit.setVisibility(View.VISIBLE);
            // 定金
            mLayoutTvDeposit.setText(String.format(Locale.CHINA, "￥%s", mOrderDetailRes.getServer_deposit_price()));
            // 类型
            mLayoutTvOrderType.setText("预定");
        } else {
            mLayoutTvOrderType.setText("直接下单");
        }
        // 订单状态
        String orderState = AppHelper.getOrderState(mOrderDetailRes.getStatus(), mOrderDetailRes.getRefund_status());
        mLayoutTvOrderState.setText(orderState);
        // 订单编号
        mLayoutTvOrderNumber.setText(mOrderDetailRes.getOrder_number());
        // 服务时间
        if (!TextUtils.isEmpty(mOrderDetailRes.getServer_time())) {
            // The server time is a string of seconds; 0L is passed to safeLong as its fallback,
            // and the product with 1000L is done in long, e.g. "1700000000" becomes 1700000000000
            // ms with no int overflow.
            long serverTime = StringUtils.safeLong(mOrderDetailRes.getServer_time(), 0L);
            mLayoutTvServiceTime.setText(DateUtil.getStringDateFormat(serverTime * 1000L, "yyyy-MM-dd HH:mm"));
        }
        // 备注
        mLayoutTvOrderRemark.setText(TextUtils.isEmpty(mOrderDetailRes.getRemark()) ? "无" : mOrderDetailRes.getRemark());
        // 订单时间
        String createdTime = DateUtil.getStringDateFormat(mOrderDetailRes.getCreate_time() * 1000L, "yyyy-MM-dd HH:mm:ss");
        // Creation time is also seconds scaled to milliseconds, but unlike the service time it is
        // shown with seconds and without an emptiness check.
        mLayoutTvOrderDate.setText(createdTime);
        // 服务人员
        if (!TextUtils.isEmpty(mOrderDetailRes.getPerson_name())) {
            // With an empty person name the view is left as it was, so after a refetch it still
            // shows any name set earlier.
            mLayoutTvServicePerson.setText(mOrderDetailRes.getPerson_name());
        }
        // 设置订单状态
        ViewAdapterUtil.setOrderStateView(mContext, mLayoutTvOrderState, orderState);
        // The refund row is hidden and setOrderViewButtons then configures the normal buttons; the
        // pending-refund branch below reverses both afterwards, so this order of steps must stay,
        // and on a redraw after a refund decision the agree/refuse row disappears again.
        layoutButtonRefund.setVisibility(View.GONE);
        // 配置按钮状态
        ViewAdapterUtil.setOrderButtonView(this , mLayoutButtons, mLayoutTvOrderY, mOrderDetailRes.getId() + "", mOrderDetailRes.getStatus(), mOrderDetailRes.getServer_charge_type());
        // Collects the refund summary; it stays empty for every status and refund pair except the
        // three handled below, and an empty builder hides the refund text.
        StringBuilder sb = new StringBuilder();
        // Under status 6, refund_status 0 is the pending case with the agree/refuse buttons and -1
        // the refused case with the seller's message; any other refund_status adds no text.
        if (mOrderDetailRes.getStatus() == 6) {
            if (mOrderDetailRes.getRefund_status() == 0) {
                sb.append("退款中");
                // "\r\n" breaks the summary into lines inside the single refund text view.
                sb.append("\r\n");
                sb.append("退款原因：");
                sb.append(mOrderDetailRes.getRefund_reason());
                // Shows the agree/refuse row and its container while hiding mLayoutTvOrderY,
                // overriding what setOrderButtonView chose just above.
                layoutButtonRefund.setVisibility(View.VISIBLE);
                mLayoutButtons.setVisibility(View.VISIBLE);
                mLayoutTvOrderY.setVisibility(View.GONE);
                // Listeners are attached anew on each redraw, and each click builds its request
                // from the mOrderDetailRes current at click time.
                layoutTvAgree.setOnClickListener(view -> {
                    agree();
                });
                layoutTvNotAgree.setOnClickListener(view -> {
                    notAgree();
                });

            } else if (mOrderDetailRes.getRefund_status() == -1) {
                sb.append("退款失败");
                sb.append("\r\n");
                sb.append("退款原因：");
                sb.append(mOrderDetailRes.getRefund_reason());
                sb.append("\r\n");
                // The ideographic spaces pad this two-character label to the width of the
                // four-character labels around it.
                sb.append("原　　因：卖家拒绝");
                sb.append("\r\n");
                sb.append("拒绝理由：");
                sb.append(mOrderDetailRes.getRefund_msg());
            }

        } else if (mOrderDetailRes.getStatus() == 7 && mOrderDetailRes.getRefund_status() == 1) {
            // Status 7 with refund_status 1 is the completed refund, the pair agree sends; status
            // 7 with any other refund status shows no refund text.
            sb.append("退款成功");
            sb.append("\r\n");
            sb.append("退款原因：");
            sb.append(mOrderDetailRes.getRefund_reason());

        }
        // The refund text view is visible only when one of the refund cases above produced text.
        if (sb.length() > 0) {
            mLayoutTvRefund.setVisibility(View.VISIBLE);
            mLayoutTvRefund.setText(sb.toString());
        } else {
            mLayoutTvRefund.setVisibility(View.GONE);
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs each time the screen returns to the foreground, and EventBus throws if the
        // same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering only here keeps the screen listening while paused, so order changes made
        // on other screens still trigger a refetch.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 订单状态改变更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(OrderEvent.OrderStateUpdateEvent event) {
        // Any order update triggers a refetch, whatever id the event carries, including the events
        // posted by agree and notAgree.
        initData();
    }

    /**
     * 同意退款
     */
    private void agree(){
        // Accepting sends status 7 with refund_status 1, the pair setOrderView shows as a
        // completed refund, and sends the original reason back unchanged; the numeric id goes out
        // as text via + "".
        OrderRefundReq req = new OrderRefundReq();
        req.setId(mOrderDetailRes.getId() + "");
        req.setStatus("7"); //状态
        req.setRefund_status("1");  //退款成功
        req.setRefund_reason(mOrderDetailRes.getRefund_reason());//退款原因
        ServiceFactory.getInstance().getRxUserHttp().editOrder(req, new ProgressSubscriber<>(res -> {
            // Posting the event, rather than calling initData directly, also reaches any other
            // subscriber to OrderStateUpdateEvent.
            EventBus.getDefault().post(new OrderEvent.OrderStateUpdateEvent(mOrderDetailRes.getId() + ""));
        }, mContext));
    }

    /**
     * 拒绝退款
     */
    private void notAgree(){
        // The request is built only in the dialog callback, from the typed text; status stays 6
        // and refund_status -1 marks the refusal, which setOrderView renders with refund_msg as
        // the stated reason.
        EditDialog dialog = new EditDialog(mContext, result -> {
            OrderRefundReq req = new OrderRefundReq();
            req.setId(mOrderDetailRes.getId() + "");
            req.setStatus("6"); //状态
            req.setRefund_status("-1");  //退款拒绝
            req.setRefund_reason(mOrderDetailRes.getRefund_reason());//退款原因
            req.setRefund_msg(result); //拒绝原因
            ServiceFactory.getInstance().getRxUserHttp().editOrder(req, new ProgressSubscriber<>(res -> {
                EventBus.getDefault().post(new OrderEvent.OrderStateUpdateEvent(mOrderDetailRes.getId() + ""));
            }, mContext));
        });
        dialog.show();
        dialog.setTitle("填写拒绝退款理由");
        dialog.setHintContext("请填写拒绝退款理由");
        // Caps the refusal text, which is sent as refund_msg, at 50.
        dialog.setMaxLeng(50);

    }

}
