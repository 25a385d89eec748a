/*
 * Shows the seller's store menu with two rows. Tapping the basic-info row opens SellerCertActivity
 * with a flag taken from the cached business info. Tapping the company-info row opens
 * SellerInfoActivity. Both rows send their clicks through the base class's shared
 * mDoubleClickListener, which hands them to setOnDoubleClickListener.
 */
package com.belreria.seller.ui.usercenter.store;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.belreria.library.ui.common.BaseActivity;
import com.belreria.library.utils.helper.DataHelper;
import com.belreria.seller.R;
import com.belreria.seller.ui.index.cert.SellerCertActivity;
import com.belreria.seller.ui.usercenter.seller.SellerInfoActivity;

/**
 * 类说明：我的店铺
 */
public class MyStoreActivity extends BaseActivity {

    @BindView(R.id.layout_irv_base_info)
    NormalTextImageRightView mLayoutIrvBaseInfo;
    @BindView(R.id.layout_irv_company_info)
    NormalTextImageRightView mLayoutIrvCompanyInfo;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_my_store;
    }


    @Override
    protected void initPageView() {
    }

    @Override
    protected void initPageViewListener() {
        // Both rows share the base listener, so their clicks arrive in setOnDoubleClickListener
        // below, where they are told apart by view id.
        mLayoutIrvBaseInfo.setOnClickListener(mDoubleClickListener);
        mLayoutIrvCompanyInfo.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle bundle) {

    }

    @Override
    protected void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        switch (view.getId()) {
            case R.id.layout_irv_base_info://基本信息
                // The first flag is true only when the business info held by DataHelper reports
                // mode 1. The second flag is always false here.
                SellerCertActivity.showActivity(this, DataHelper.getInstance().getBusinessInfoRes().getMode() == 1, false);
                break;
            case R.id.layout_irv_company_info://企业信息
                launchActivity(SellerInfoActivity.class);
                break;
        }

    }

}
