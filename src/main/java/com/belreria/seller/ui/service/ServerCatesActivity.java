/*
 * Shows service categories in a list and lets the user pick one. On start it requests categories
 * with parent id "0", keeps only the top-level entries through getCateResList and fills the
 * adapter. Tapping a row returns that category to the caller and closes the screen.
 */
package com.belreria.seller.ui.service;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.server.ServerCateReq;
import com.belreria.library.model.server.ServerCateRes;
import com.belreria.library.ui.common.BaseActivity;
import com.belreria.library.utils.helper.ViewAdapterHelper;
import com.belreria.seller.R;

import java.util.ArrayList;
import java.util.List;

public class ServerCatesActivity extends BaseActivity {

    @BindView(R.id.layout_listView)
    ListView mLayoutListView;

    QuickAdapter<ServerCateRes> mAdapter;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_server_cates;
    }

    @Override
    protected void initPageView() {
        // Each row shows only the category name. The adapter is created here so that initData's
        // callback has something to fill.
        mAdapter = new QuickAdapter<ServerCateRes>(mContext, R.layout.item_server_cate) {
            @Override
            protected void convert(BaseAdapterHelper helper, ServerCateRes item) {
                helper.setText(R.id.item_tv_title, item.getName());
            }
        };
        mAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListView.setAdapter(mAdapter);
        mLayoutListView.setOnItemClickListener((parent, view, position, id) -> {
            ServerCateRes res = mAdapter.getItem(position);
            Intent intent = new Intent();
            intent.putExtra("Key_Object", res);
            // The caller receives result code 200 with the chosen ServerCateRes under the key
            // "Key_Object".
            setResult(200, intent);
            finishActivity();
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
        ServerCateReq req = new ServerCateReq();
        req.setPid("0");
        ServiceFactory.getInstance().getRxCommonHttp()
                .getServerCate(req, new ProgressSubscriber<>(list -> {
                    // Clearing before adding keeps a repeated load from duplicating rows.
                    mAdapter.clear();
                    mAdapter.addAll(getCateResList(list, 0));
                }, mContext));
    }

    /**
     * Filters locally by parent id and returns a new list, and a null input gives an empty list.
     * For example, entries with pids 0, 0 and 5 filtered with pid 0 yield the first two.
     */
    private List<ServerCateRes> getCateResList(List<ServerCateRes> list, int pid) {
        if (list == null) return new ArrayList<>();
        List<ServerCateRes> l = new ArrayList<>();
        for (ServerCateRes res : list) {
            if (res.getPid() == pid) {
                l.add(res);
            }
        }
        return l;
    }
}
