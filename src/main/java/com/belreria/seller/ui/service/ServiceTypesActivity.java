/*
 * Shows a two-level category picker. One request loads every category. Entries with parent id 0
 * fill the left list, and the children of the selected left entry fill the right list. process
 * calls initFirstData, whose callback stores the whole list in mCateResList, selects the first
 * top-level entry and fills both adapters. Later left taps refilter that cached list through
 * getCateResList without another request. Tapping a right-hand entry returns it to the caller with
 * result code 200 and closes the screen, while the title and search bar visibility come from
 * extras written by showActivity.
 */
package com.belreria.seller.ui.service;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.server.ServerCateReq;
import com.belreria.library.model.server.ServerCateRes;
import com.belreria.library.ui.common.BaseActivity;
import com.belreria.library.utils.helper.ViewAdapterHelper;
import com.belreria.library.widgets.NormalSearchView;
import com.belreria.seller.R;

import java.util.ArrayList;
import java.util.List;

public class ServiceTypesActivity extends BaseActivity {

    /**
     * The title and search flag are nested in a bundle under "Key_Bundle". "Key_1" and "Key_2"
     * must match the keys read in initPageView.
     */
    public static void showActivity(Activity activity, String title, boolean isShowSearch, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_1", title);
        bundle.putBoolean("Key_2", isShowSearch);

        AGActivity.showActivityForResult(activity, ServiceTypesActivity.class, requestCode,
                "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_servcie_types;
    }

    @Override
    protected void initPageView() {
        String title = BundleHelper.getBundleString(getIntent(), "Key_1");
        // A missing flag defaults to true, so the search bar shows unless a caller passes false.
        boolean isShowSearch = BundleHelper.getBundleBoolean(getIntent(), "Key_2", true);

        mLayoutSearchView.setVisibility(isShowSearch ? View.VISIBLE : View.GONE);

        // An empty or absent title keeps whatever title the layout already shows.
        if (!TextUtils.isEmpty(title)) {
            mNormalTitleView.setTitleName(title);
        }


        mLayoutSearchView.hideImageBack();

        mAdapterLeft = new QuickAdapter<ServerCateRes>(mContext, R.layout.item_service_type) {
            @Override
            protected void convert(BaseAdapterHelper helper, ServerCateRes item) {
                helper.setText(R.id.item_tv_title, item.getName());
                // Each bind first resets the row to the unselected colours because ListView reuses
                // row views, and a highlight left on a reused view would otherwise show on the
                // wrong item; only the row whose id matches mCheckLeft is then repainted as
                // selected.
                helper.setBackgroundColor(R.id.item_layout, Color.parseColor("#f8f8f8"));
                helper.setTextColor(R.id.item_tv_title, getResources().getColor(R.color.color_font_light_black));
                if (mCheckLeft != null && mCheckLeft.getId() == item.getId()) {
                    helper.setBackgroundColor(R.id.item_layout, getResources().getColor(R.color.color_white));
                    helper.setTextColor(R.id.item_tv_title, getResources().getColor(R.color.color_main_theme));
                }
            }
        };

        mAdapterLeft.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListViewLeft.setAdapter(mAdapterLeft);
        mLayoutListViewLeft.setOnItemClickListener((parent, view, position, id) -> {
            ServerCateRes item = mAdapterLeft.getItem(position);
            // Tapping the entry that is already selected does nothing, so the list is not
            // repainted or refiltered.
            if (mCheckLeft != null && mCheckLeft.getId() == item.getId()) {
                return;
            }
            mCheckLeft = item;
            // Repaints the left list so the highlight moves to the new row, then the right list is
            // refilled with that row's children.
            mAdapterLeft.notifyDataSetChanged();
            initSecondData(mCheckLeft.getId());
        });


        mAdapterRight = new QuickAdapter<ServerCateRes>(mContext, R.layout.item_service_type) {
            @Override
            protected void convert(BaseAdapterHelper helper, ServerCateRes item) {
                helper.setBackgroundColor(R.id.item_layout, getResources().getColor(R.color.color_white));
                helper.setTextColor(R.id.item_tv_title, getResources().getColor(R.color.color_font_light_black));
                helper.setText(R.id.item_tv_title, item.getName());
            }
        };
        mAdapterRight.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListViewRight.setAdapter(mAdapterRight);
        mLayoutListViewRight.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            // The chosen child travels under "Key_Object"; the caller must test for result code
            // 200, not RESULT_OK, before reading it.
            intent.putExtra("Key_Object", mAdapterRight.getItem(position));
            setResult(200, intent);
            finishActivity();
        });
    }

    @Override
    protected void initPageViewListener() {
        mLayoutSearchView.setISearchListener(text -> {

        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        initFirstData();
    }

    /**
     * Full flat category list from the response, null until the request succeeds; every level is
     * filtered out of it by parent id.
     */
    private List<ServerCateRes> mCateResList;

    private void initFirstData() {
        ServerCateReq req = new ServerCateReq();
        ServiceFactory.getInstance().getRxCommonHttp().getServerCate(req, new ProgressSubscriber<List<ServerCateRes>>(resList -> {
            mCateResList = resList;

            // If there are no top-level entries the callback stops here, leaving both lists empty
            // and nothing selected.
            List<ServerCateRes> list = getCateResList(0);
            if (list == null || list.size() == 0) {
                return;
            }
            // Set before the rows are added so the first row is drawn highlighted.
            mCheckLeft = list.get(0);

            mAdapterLeft.clear();
            mAdapterLeft.addAll(list);

            initSecondData(mCheckLeft.getId());
        }, mContext));
    }

    /**
     * Returns null before any data has loaded, otherwise a new list, possibly empty, of entries
     * whose pid equals the argument, in response order; with entries {id 1, pid 0}, {id 2, pid 0},
     * {id 5, pid 1}, pid 0 yields ids 1 and 2 and pid 1 yields id 5.
     */
    private List<ServerCateRes> getCateResList(int pid) {
        if (mCateResList == null) {
            return null;
        }
        List<ServerCateRes> list = new ArrayList<>();
        for (ServerCateRes temp : mCateResList) {
            if (temp.getPid() == pid) {
                list.add(temp);
            }
        }
        return list;
    }

    private void initSecondData(int pid) {
        List<ServerCateRes> list = getCateResList(pid);
        // Cleared before the empty check so a parent without children shows an empty right list
        // instead of the previous parent's children.
        mAdapterRight.clear();
        if (list == null || list.size() == 0) {
            return;
        }
        mAdapterRight.addAll(list);
    }

    QuickAdapter<ServerCateRes> mAdapterLeft;
    QuickAdapter<ServerCateRes> mAdapterRight;
    /**
     * Selected left entry; matches use getId(), not object identity.
     */
    private ServerCateRes mCheckLeft;

    /**
     * Filled by the binding class; each id must exist in the layout or binding fails.
     */
    @BindView(R.id.layout_search_view)
    NormalSearchView mLayoutSearchView;
    @BindView(R.id.layout_listView_left)
    ListView mLayoutListViewLeft;
    @BindView(R.id.layout_listView_right)
    ListView mLayoutListViewRight;
}
