/*
 * Shows the seller's service persons as a paged checklist and returns the chosen ids to the
 * calling activity. showActivity passes the ids already chosen as a comma-joined string.
 * initPageView parses them into mCheckList, and the row renderer ticks any row whose id is in that
 * list. Checkbox and row taps add or remove ids in mCheckList, which therefore outlives list
 * refreshes and paging. The title's right button calls submit, which joins the ids back into the
 * same comma format and finishes with it as the result.
 */
package com.belreria.seller.ui.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.business.BusinessServerPersonReq;
import com.belreria.library.model.business.BusinessServerPersonRes;
import com.belreria.library.ui.common.BaseListRefreshActivity;
import com.belreria.library.utils.helper.ImageHelper;
import com.belreria.library.widgets.NormalNullDataView;
import com.belreria.seller.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 服务人员选择
 */
public class ServicePersonsActivity extends BaseListRefreshActivity<BusinessServerPersonRes, ListView> {

    @BindView(R.id.layout_listview)
    PullToRefreshListView mLayoutListview;
    @BindView(R.id.layout_null_data_view)
    NormalNullDataView mLayoutNullDataView;
    @BindView(R.id.layout_pull_listView_root)
    RelativeLayout mLayoutPullListViewRoot;

    /**
     * Ids of the ticked persons, in the order they were ticked. The list is kept apart from the
     * rows so that ticks survive paging and view recycling.
     */
    List<Integer> mCheckList = new ArrayList<>();

    /**
     * join is the comma-separated id string, such as one returned earlier by submit; the result
     * comes back under reqID.
     */
    public static void showActivity(Activity activity, int reqID, String join) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", join);
        AGActivity.showActivityForResult(activity, ServicePersonsActivity.class, reqID, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pull_listview;
    }

    @Override
    protected void process(Bundle savedInstanceState) {

    }

    @Override
    protected void initPageView() {
        String join = BundleHelper.getBundleString(getIntent(), "Key_Params");
        if (!TextUtils.isEmpty(join)) {
            String[] ids = join.split(",");
            if (ids.length > 0) {
                mCheckList.clear();
                for (int i = 0; i < ids.length; i++) {
                    // Only positive ids are kept; for "12,7", mCheckList becomes [12, 7].
                    int id = StringUtils.SafeInt(ids[i], 0);
                    if (id > 0) {
                        mCheckList.add(id);
                    }
                }
            }
        }
        mNormalTitleView.setTitleSingle(false);
        mNormalTitleView.setTitleSize(18);
        mNormalTitleView.setTitleHtml("请选择服务人员<br/><small><font color='#999999'>(支持多选)</font></small>");
        mNormalTitleView.setRightText("完成", view -> submit());
        setPullRefreshView(mLayoutListview, mLayoutNullDataView);
        initListView(6, 20);
        int padding = AutoUtils.getPercentWidthSize(12);
        setListViewPadding(padding, padding);
        mAdapter = new QuickAdapter<BusinessServerPersonRes>(mContext, R.layout.item_servcie_person) {
            @Override
            protected void convert(BaseAdapterHelper helper, BusinessServerPersonRes item) {
                ImageHelper.loadHeadImage(ServicePersonsActivity.this.mContext, item.getImg_src().getUrl(), helper.getView(R.id.item_img));
                helper.setText(R.id.item_tv_name, item.getName());
                helper.setText(R.id.item_tv_count, String.format(Locale.CHINA, "已接%d单  好评%s", item.getReceipt_num(), item.getPraise() + "%"));
                helper.setText(R.id.item_tv_msg, StringUtils.SafeString(item.getIntroduce()));
                CheckBox chk = helper.getView(R.id.item_chk);
                // The checkbox state is reset from mCheckList on every bind, because a recycled
                // row view still holds the previous item's state.
                chk.setChecked(mCheckList.contains(item.getId()));
                // By the time this listener runs, the click has already toggled the box, so
                // isChecked gives the new state.
                chk.setOnClickListener(v -> {
                    Integer id = item.getId();
                    // id is an Integer, so remove takes the List.remove(Object) overload and
                    // deletes that value rather than the element at index id.
                    if (chk.isChecked()) mCheckList.add(id);
                    else mCheckList.remove(id);
                });
                // A tap elsewhere on the row toggles the box by hand and keeps mCheckList in step
                // with it.
                helper.setOnClickListener(R.id.item_layout_root, v -> {
                    Integer id = item.getId();
                    if (!chk.isChecked()) {
                        mCheckList.add(id);
                        chk.setChecked(true);
                    } else {
                        mCheckList.remove(id);
                        chk.setChecked(false);
                    }
                });
            }
        };
        setListViewAdapter(mAdapter);
    }

    @Override
    protected void initPageViewListener() {

    }

    @Override
    public void requestListData() {
        BusinessServerPersonReq req = new BusinessServerPersonReq();
        req.setUser_id(user_id);
        req.setPage(getPageIndex() + "");
        req.setLimit(getPageSize() + "");
        ServiceFactory.getInstance().getRxBusinessHttp().get_server_person_list(req,
                new ProgressSubscriber<>(response -> loadDataList(response),
                        getErrorListener(), null));
    }


    private void submit() {
        // With nothing ticked, the screen stays open and only a toast is shown.
        if (mCheckList == null || mCheckList.size() == 0) toast("请选择");
        else {
            StringBuilder join = new StringBuilder();
            // Commas go only between ids, so [12, 7] becomes "12,7", the same format that
            // initPageView parses.
            for (int i = 0; i < mCheckList.size(); i++) {
                join.append(mCheckList.get(i));
                if (i != mCheckList.size() - 1) join.append(",");
            }
            Intent intent = new Intent();
            intent.putExtra("Key_Object", join.toString());
            // The result code is 200 with the ids under Key_Object. 200 is not Activity.RESULT_OK,
            // so a caller has to compare against 200.
            setResult(200, intent);
            finishActivity();
        }
    }


}
