/*
 * Lists the business's service staff page by page, filtered by the status string from newInstance,
 * and lets the user switch each person between idle and busy or set the time a busy person is on
 * duty. Row actions send edit_server_person requests, and each success posts
 * PersonStatusChangeEvent. That event, like PersonAddEvent and PersonEditEvent, makes every
 * registered list reload its first page. Registration with EventBus happens on first visibility
 * and is undone in onDestroy.
 */
package com.belreria.seller.ui.index.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.common.dialog.DateTimeDialog;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.controls.wheelview.DateTimeWheelView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.business.BusinessServerPersonAddReq;
import com.belreria.library.model.business.BusinessServerPersonReq;
import com.belreria.library.model.business.BusinessServerPersonRes;
import com.belreria.library.model.event.PersonEvent;
import com.belreria.library.ui.common.BaseListRefreshFragment;
import com.belreria.library.utils.helper.ImageHelper;
import com.belreria.library.widgets.NormalNullDataView;
import com.belreria.seller.R;
import com.belreria.seller.ui.service.ServicePersonAddActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StateListFragment extends BaseListRefreshFragment<BusinessServerPersonRes, ListView> {
    @BindView(R.id.layout_listview)
    PullToRefreshListView mLayoutListview;
    @BindView(R.id.layout_null_data_view)
    NormalNullDataView mLayoutNullDataView;


    private String type;


    /**
     * The status filter is kept in the arguments bundle under Key_Params and read back in
     * initPageView.
     */
    public static StateListFragment newInstance(String type) {
        StateListFragment fragment = new StateListFragment();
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
        initListView(6, 20);

        mAdapter = new QuickAdapter<BusinessServerPersonRes>(mContext, R.layout.item_state_manage) {
            @Override
            protected void convert(BaseAdapterHelper helper, final BusinessServerPersonRes item) {
                ImageHelper.loadHeadImage(mContext, item.getImg_src().getUrl(), helper.getView(R.id.item_img));
                helper.setText(R.id.item_tv_title, item.getName());
                // Status 1 is drawn as idle, with the time picker hidden and a set-busy button;
                // any other status is drawn as on duty, with its time and a set-idle button.
                if (item.getStatus() == 1) {
                    helper.setVisible(R.id.item_tv_set_time, false);
                    helper.setText(R.id.item_tv_state, "空闲");
                    helper.setTextColor(R.id.item_tv_state, getResources().getColor(R.color.color_font_light_black));
                    helper.setText(R.id.item_tv_date, "");
                    helper.setText(R.id.item_tv_set, "设为忙碌");
                } else {
                    helper.setVisible(R.id.item_tv_set_time, true);
                    helper.setText(R.id.item_tv_state, "在岗");
                    helper.setTextColor(R.id.item_tv_state, getResources().getColor(R.color.color_main_theme));
                    // status_time is a seconds string; safeLong turns a missing or non-numeric
                    // value into 0, which is then scaled to milliseconds before formatting as
                    // month-day hour.
                    helper.setText(R.id.item_tv_date, DateUtil.getStringDateFormat(StringUtils.safeLong(item.getStatus_time(), 0L) * 1000, "MM-dd HH时"));
                    helper.setText(R.id.item_tv_set, "设为空闲");
                    // The time picker listener is set only in this branch; in the idle branch the
                    // view is hidden, so a listener left over from a reused row cannot be tapped.
                    helper.setOnClickListener(R.id.item_tv_set_time, view -> setDateDialog(item));
                }
                helper.setOnClickListener(R.id.item_tv_set, view -> setPersonStatus(item));
            }
        };
        // Tapping a row opens the staff edit screen with the whole item.
        setListViewAdapter(mAdapter, false, (parent, view, position, id) -> ServicePersonAddActivity.showActivity(mContext, mAdapter.getItem(position)));
    }

    @Override
    protected void initPageViewListener() {

    }

    @Override
    protected void process(Bundle savedInstanceState) {

    }

    @Override
    public void requestListData() {
        BusinessServerPersonReq req = new BusinessServerPersonReq();
        req.setUser_id(user_id);
        req.setStatus(type);
        req.setLimit(getPageSize() + "");
        req.setPage(getPageIndex() + "");
        // The response list is used directly as the page data.
        ServiceFactory.getInstance().getRxBusinessHttp().get_server_person_list(req, new ProgressSubscriber<>(list ->
                loadDataList(list), getErrorListener(), null));
    }

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
        // Guarded so that repeated calls do not register twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        loadFirstData();
    }

    final void setDateDialog(BusinessServerPersonRes item) {
        // Picking a date in the dialog sends it through setPersonStatusTime; the title and colours
        // are applied after show.
        DateTimeDialog dialog = new DateTimeDialog(mContext, DateTimeWheelView.DateShowStyle.ALL, new DateTimeDialog.IDialogDateResult() {
            @Override
            public void onResult(String date) {
                setPersonStatusTime(item, date);
            }

            @Override
            public boolean onCheckDate(String edit) {
                return false;
            }
        });
        dialog.show();
        dialog.setTitle("设置在岗时间");

        dialog.setSelectTextColor(R.color.color_main_theme);
        dialog.setUnSelectTextColor(R.color.color_font_light_black);
    }

    private void setPersonStatusTime(BusinessServerPersonRes item, String date) {
        BusinessServerPersonAddReq req = new BusinessServerPersonAddReq();
        req.setId(item.getId() + "");
        // The picked string gets ":00" appended before parsing, and the resulting milliseconds are
        // divided by 1000 so the server receives whole seconds as text.
        req.setStatus_time(DateUtil.stringToDate(date + ":00").getTime() / 1000 + "");
        ServiceFactory.getInstance().getRxBusinessHttp().edit_server_person(req, new ProgressSubscriber<>(result ->
                EventBus.getDefault().post(new PersonEvent.PersonStatusChangeEvent()), mContext));
    }

    final void setPersonStatus(BusinessServerPersonRes item) {
        BusinessServerPersonAddReq req = new BusinessServerPersonAddReq();
        req.setId(item.getId() + "");
        // Toggles the status: 1 sends 2, and every other status sends 1.
        req.setStatus(item.getStatus() == 1 ? "2" : "1");
        ServiceFactory.getInstance().getRxBusinessHttp().edit_server_person(req, new ProgressSubscriber<>(result ->
                EventBus.getDefault().post(new PersonEvent.PersonStatusChangeEvent()), mContext));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering stops a destroyed fragment from reloading on person events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(PersonEvent.PersonStatusChangeEvent event) {
        loadFirstData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(PersonEvent.PersonAddEvent event) {
        loadFirstData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(PersonEvent.PersonEditEvent event) {
        loadFirstData();
    }
}
