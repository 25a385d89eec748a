/*
 * Shows a two-level unit picker built from one unit request. Entries with parent id 0 fill the
 * left list, and the children of the selected left entry fill the right list. process calls
 * initData, whose callback caches the full list in mUnitList, selects the first top-level entry
 * and fills both adapters. Left taps then refilter the cached list through getList without a new
 * request, and tapping a right-hand entry hands it back to the caller with result code 200 and
 * leaves the screen.
 */
package com.belreria.seller.ui.service;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.server.ServerUnitRes;
import com.belreria.library.ui.common.BaseActivity;
import com.belreria.library.utils.helper.ViewAdapterHelper;
import com.belreria.seller.R;

import java.util.ArrayList;
import java.util.List;

public class ServiceUnitsActivity extends BaseActivity {
    
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_service_units;
    }
    
    @Override
    protected void initPageView() {
        
        mAdapterLeft = new QuickAdapter<ServerUnitRes>(mContext, R.layout.item_service_type) {
            @Override
            protected void convert(BaseAdapterHelper helper, ServerUnitRes item) {
                helper.setText(R.id.item_tv_title, item.getName());
                // Colours are reset on every bind because ListView reuses row views; only the row
                // whose id equals mCheckLeft's is then switched to the selected colours.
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
            ServerUnitRes item = mAdapterLeft.getItem(position);
            // Re-tapping the selected entry is ignored so the right list is not rebuilt.
            if (mCheckLeft != null && mCheckLeft.getId() == item.getId()) {
                return;
            }
            
            mCheckLeft = item;
            mAdapterLeft.notifyDataSetChanged();
            
            // The right list is emptied first, so when getList returns null or an empty list the
            // previous children do not linger.
            mAdapterRight.clear();
            
            List<ServerUnitRes> list = getList(mCheckLeft.getId());
            if (list != null) {
                mAdapterRight.addAll(list);
            }
        });
        
        mAdapterRight = new QuickAdapter<ServerUnitRes>(mContext, R.layout.item_service_type) {
            @Override
            protected void convert(BaseAdapterHelper helper, ServerUnitRes item) {
                helper.setBackgroundColor(R.id.item_layout, getResources().getColor(R.color.color_white));
                helper.setTextColor(R.id.item_tv_title, getResources().getColor(R.color.color_font_light_black));
                helper.setText(R.id.item_tv_title, item.getName());
            }
        };
        mAdapterRight.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListViewRight.setAdapter(mAdapterRight);
        
        mLayoutListViewRight.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            // Result code is 200 rather than RESULT_OK; the picked unit is stored under
            // "Key_Object".
            intent.putExtra("Key_Object", mAdapterRight.getItem(position));
            setResult(200, intent);
            backActivity();
        });
    }
    
    @Override
    protected void initPageViewListener() {
    
    }
    
    @Override
    protected void process(Bundle savedInstanceState) {
        initData();
    }
    
    private void initData() {
        
        ServiceFactory.getInstance().getRxCommonHttp().getUnits(new ProgressSubscriber<List<ServerUnitRes>>(unitList -> {
            mUnitList = unitList;
            
            // Cleared before the check so an empty response leaves no stale rows; with no
            // top-level entries mCheckLeft stays null and the method returns after clearing the
            // right list.
            mAdapterLeft.clear();
            
            List<ServerUnitRes> list = getList(0);
            if (list != null && list.size() > 0) {
                // Set before addAll so the first row draws highlighted.
                mCheckLeft = list.get(0);
                
                
                mAdapterLeft.addAll(list);
            }
            
            mAdapterRight.clear();
            if (mCheckLeft == null) {
                return;
            }
            list = getList(mCheckLeft.getId());
            if (list != null) {
                mAdapterRight.addAll(list);
            }
            
        }, mContext));
    }
    
    /**
     * All units from the response, null until it arrives; getList filters it by parent id.
     */
    private List<ServerUnitRes> mUnitList;
    
    /**
     * Returns null before loading, otherwise a fresh list of entries whose pid matches, in
     * response order; for entries {id 3, pid 0}, {id 7, pid 3}, {id 8, pid 3}, getList(3) returns
     * ids 7 and 8.
     */
    private List<ServerUnitRes> getList(int pid) {
        if (mUnitList == null) {
            return null;
        }
        List<ServerUnitRes> list = new ArrayList<>();
        for (ServerUnitRes temp : mUnitList) {
            if (temp.getPid() == pid) {
                list.add(temp);
            }
        }
        return list;
    }
    
    QuickAdapter<ServerUnitRes> mAdapterLeft;
    QuickAdapter<ServerUnitRes> mAdapterRight;
    private ServerUnitRes mCheckLeft;
    
    @BindView(R.id.layout_listView_left)
    ListView mLayoutListViewLeft;
    @BindView(R.id.layout_listView_right)
    ListView mLayoutListViewRight;
}
