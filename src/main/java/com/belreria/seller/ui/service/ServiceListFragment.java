/*
 * Shows a page-loaded list of the seller's services, filtered by the status string given to
 * newInstance, and carries out the row actions that the adapter forwards: delete, toggle the
 * online status, toggle the recommendation, and start or cancel a price promotion. Each action
 * sends an edit or delete request and, on success, posts a ServerEvent. The fragment subscribes to
 * those events and answers each one by reloading the first page, so rows are refreshed through the
 * event bus instead of being patched locally. A new promotion takes two steps, starting
 * ServiceSalesActivity and then handling its result, and mBusinessServerRes holds the row between
 * them.
 */
package com.belreria.seller.ui.service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.dialog.ConfirmDialog;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.business.BusinessServerEditReq;
import com.belreria.library.model.business.BusinessServerListReq;
import com.belreria.library.model.business.BusinessServerRes;
import com.belreria.library.model.common.CommonRes;
import com.belreria.library.model.common.IDParamsReq;
import com.belreria.library.model.event.ServerEvent;
import com.belreria.library.ui.common.BaseListRefreshFragment;
import com.belreria.library.widgets.NormalNullDataView;
import com.belreria.seller.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceListFragment extends BaseListRefreshFragment<BusinessServerRes, ListView> {

    @BindView(R.id.layout_listview)
    PullToRefreshListView mLayoutListview;
    @BindView(R.id.layout_null_data_view)
    NormalNullDataView mLayoutNullDataView;

    /**
     * Status filter read from the arguments in initPageView and sent with every list request.
     */
    private String type;


    /**
     * status is stored under "Key_Params" and later becomes the type field.
     */
    public static ServiceListFragment newInstance(String status) {
        ServiceListFragment fragment = new ServiceListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageView(View rootView) {
        type = BundleHelper.getBundleString(getArguments(), "Key_Params");
        setPullRefreshView(mLayoutListview, mLayoutNullDataView);
        initListView(6, 20);
        int inactiveColor = getResources().getColor(R.color.color_font_light_gray);
        int activeColor = getResources().getColor(R.color.color_order_wait);
        // In the adapter, inactiveColor is the default text colour for the recommend and promotion
        // labels; activeColor is applied when that flag is 1.
        mAdapter = new ServiceListAdapter(this, mContext, R.layout.item_service_manage, inactiveColor, activeColor);
        // Tapping a row opens PublishServiceActivity with that row's record. The buttons inside
        // the row are handled by the adapter.
        setListViewAdapter(mAdapter, false, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BusinessServerRes model = mAdapter.getItem(position);
                PublishServiceActivity.showActivity(mContext, model);
            }
        });
    }

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
        // EventBus rejects registering the same subscriber twice, so this check keeps a repeated
        // call from failing. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        loadFirstData();
    }

    @Override
    public void requestListData() {
        // Requests one page: the status filter, the page size and page index as strings, and
        // user_id from the base class. Rows go to loadDataList and failures go to the base error
        // listener.
        BusinessServerListReq req = new BusinessServerListReq();
        req.setStatus(type);
        req.setLimit(getPageSize() + "");
        req.setPage(getPageIndex() + "");
        req.setBusiness_id(user_id);

        ServiceFactory.getInstance().getRxBusinessHttp().get_server_list(req, new ProgressSubscriber<List<BusinessServerRes>>(
                businessServerResList -> loadDataList(businessServerResList), getErrorListener(), null));
    }

    /**
     * Nothing is sent until the user presses OK. A successful delete posts ServerDelEvent, which
     * reloads the list.
     */
    final void del(final BusinessServerRes model) {
        final ConfirmDialog dialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                IDParamsReq req = new IDParamsReq();
                req.setId(model.getId() + "");
                ServiceFactory.getInstance().getRxBusinessHttp().del_server_info(req,
                        new ProgressSubscriber<CommonRes>(
                                commonRes -> EventBus.getDefault().post(new ServerEvent.ServerDelEvent()), mContext));
            }

            @Override
            public void onCancelClick() {
            }
        });
        // The dialog's texts and button colour are set after show() is called.
        dialog.show();
        dialog.setTitle("\u786e\u5b9a\u8981\u5220\u9664\u6b64\u670d\u52a1\uff1f");
        dialog.setMsg(null);
        dialog.setCancelText("\u53d6\u6d88");
        dialog.setOKText("\u786e\u5b9a");
        dialog.setBackCancel(false);
        dialog.setButtonTextColor(getResources().getColor(R.color.color_font_dark_gray));
    }

    final void updateStatus(final BusinessServerRes model) {
        BusinessServerEditReq req = new BusinessServerEditReq();
        req.setId(model.getId() + "");
        // Status 1 becomes "2", and any other value becomes "1". Example: a record with status 1
        // is sent as 2, and a record with status 2 is sent as 1.
        req.setStatus(model.getStatus() == 1 ? "2" : "1");
        ServiceFactory.getInstance().getRxBusinessHttp().edit_server_info(req,
                new ProgressSubscriber<CommonRes>(
                        commonRes -> EventBus.getDefault().post(new ServerEvent.ServerStatusChangeEvent()), mContext));
    }


    /**
     * Turning a recommendation off asks for confirmation. Turning it on is sent at once.
     */
    final void updateRecommend(final BusinessServerRes model) {
        int isRecommend = StringUtils.SafeInt(model.getIs_recommend(), 0);
        if (isRecommend == 1) {
            //cancel recommend
            final ConfirmDialog dialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog() {
                @Override
                public void onOKClick() {
                    setRecommend(model, 0);
                }

                @Override
                public void onCancelClick() {
                }
            });
            dialog.show();
            dialog.setTitle("\u60a8\u786e\u5b9a\u8981\u53d6\u6d88\u8be5\u63a8\u8350\u5417\uff1f");
            dialog.setMsg("");
            dialog.setCancelText("\u518d\u60f3\u60f3");
            dialog.setOKText("\u786e\u5b9a");
            dialog.setOKButtonTextColor(getResources().getColor(R.color.color_font_dark_gray));
        } else {
            setRecommend(model, 1);
        }
    }


    /**
     * recommend is sent as "0" or "1". Success posts ServerRecommendEvent.
     */
    private void setRecommend(final BusinessServerRes model, int recommend) {
        BusinessServerEditReq req = new BusinessServerEditReq();
        req.setId(String.valueOf(model.getId()));
        req.setIs_recommend(String.valueOf(recommend));
        ServiceFactory.getInstance().getRxBusinessHttp().edit_server_info(req,
                new ProgressSubscriber<CommonRes>(
                        commonRes -> EventBus.getDefault().post(new ServerEvent.ServerRecommendEvent()), mContext));

    }

    /**
     * An active promotion (flag 1) can only be cancelled here, after confirmation. Without one,
     * the promotion price screen opens.
     */
    final void showServiceSalesActivity(final BusinessServerRes result) {
        int isPromotion = StringUtils.SafeInt(result.getIs_promotion(), 0);
        if (isPromotion == 1) {
            final ConfirmDialog dialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog() {
                @Override
                public void onOKClick() {
                    cancelSale(result);
                }

                @Override
                public void onCancelClick() {
                }
            });
            dialog.show();
            dialog.setTitle("\u60a8\u786e\u5b9a\u8981\u53d6\u6d88\u8be5\u964d\u4ef7\u4fc3\u9500\u5417\uff1f");
            dialog.setMsg("");
            dialog.setCancelText("\u518d\u60f3\u60f3");
            dialog.setOKText("\u786e\u5b9a");
            dialog.setOKButtonTextColor(getResources().getColor(R.color.color_font_dark_gray));
        } else
            startServiceSalesActivity(result);
    }

    private void startServiceSalesActivity(BusinessServerRes result) {
        // Keeps the row for onActivityResult, which runs after ServiceSalesActivity returns. This
        // is the same object the adapter holds, so it is changed in place there.
        mBusinessServerRes = result;
        // The screen receives a reference price: the market price when it parses above zero,
        // otherwise the charge price. Example: market "120" and charge "99" give "120". Market "0"
        // gives "99".
        final String preprice = StringUtils.SafeDouble(result.getMarket_price(), 0.0) > 0.0 ?
                result.getMarket_price() : result.getCharge_price();
        // Request code 2 must match the check in onActivityResult.
        ServiceSalesActivity.showActivity(this, 2, preprice);
    }

    private void cancelSale(final BusinessServerRes model) {
        BusinessServerEditReq req = new BusinessServerEditReq();
        req.setId(model.getId() + "");
        // Only the promotion flag is sent, so the stored prices stay as they are.
        req.setIs_promotion("0");
        ServiceFactory.getInstance().getRxBusinessHttp().edit_server_info(req,
                new ProgressSubscriber<CommonRes>(
                        commonRes -> EventBus.getDefault().post(new ServerEvent.ServerSaleEvent()), mContext));
    }


    /**
     * Row that is getting a promotion. startServiceSalesActivity sets it, onActivityResult and
     * updateSale read it, and it survives recreation through the saved state.
     */
    BusinessServerRes mBusinessServerRes = null;

    /**
     * Sends the promotion flag together with both prices, which onActivityResult has already
     * changed. It needs mBusinessServerRes to be set.
     */
    private void updateSale() {
        BusinessServerEditReq req = new BusinessServerEditReq();
        req.setId("" + mBusinessServerRes.getId());
        req.setIs_promotion("1");
        req.setCharge_price(mBusinessServerRes.getCharge_price());
        req.setMarket_price(mBusinessServerRes.getMarket_price());
        ServiceFactory.getInstance().getRxBusinessHttp().edit_server_info(req,
                new ProgressSubscriber<CommonRes>(
                        commonRes -> EventBus.getDefault().post(new ServerEvent.ServerSaleEvent()), mContext));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 with result code 300 and a returned intent is handled. Anything else
        // is ignored.
        if (requestCode == 2 && resultCode == 300) {
            if (data != null) {
                final String price = data.getStringExtra("Key_Params");
                // The old charge price is read before it is replaced. It becomes the market price
                // only when the market price is not above zero, so the first reference price
                // survives repeated promotions. Example: charge 99, market 0 and new price 79 give
                // charge 79 and market 99. With market 120, the market stays 120.
                final String preprice = mBusinessServerRes.getCharge_price();
                mBusinessServerRes.setCharge_price(price);
                // keep the previous price as market price
                if (StringUtils.SafeDouble(mBusinessServerRes.getMarket_price(), 0.0) <= 0) {
                    mBusinessServerRes.setMarket_price(preprice);
                }
                updateSale();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initPageViewListener() {

    }

    @Override
    protected void process(Bundle savedInstanceState) {
        // The row whose promotion price is being set outlives the host being recreated.
        if (savedInstanceState != null) {
            mBusinessServerRes = savedInstanceState.getParcelable("Key_Object");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved even when null, in which case it is restored as null.
        outState.putParcelable("Key_Object", mBusinessServerRes);
    }

    /**
     * Each handler reloads from the first page. Every registered instance receives the event, so
     * an instance with another status filter reloads as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ServerEvent.ServerDelEvent event) {
        loadFirstData();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ServerEvent.ServerStatusChangeEvent event) {
        loadFirstData();
    }

    /**
     * Publish and update events are not posted in this class. They are handled the same way as the
     * others.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ServerEvent.ServerPublishEvent event) {
        loadFirstData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ServerEvent.ServerUpdateEvent event) {
        loadFirstData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ServerEvent.ServerRecommendEvent event) {
        loadFirstData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(ServerEvent.ServerSaleEvent event) {
        loadFirstData();
    }

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_pullrefresh_listview;
    }
}
