/*
 * A menu page that opens one of three editing screens for the seller's business info: the remark,
 * open hours and service type pages. All three rows share mDoubleClickListener, and
 * setOnDoubleClickListener picks the page to launch from the clicked view's id. Nothing is loaded
 * or saved on this page itself.
 */
package com.belreria.seller.ui.usercenter.seller;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.belreria.library.ui.common.BaseActivity;
import com.belreria.seller.R;

/**
 * 个人信息修改
 */
public class SellerInfoActivity extends BaseActivity {

    @BindView(R.id.layout_open_hour)
    NormalTextImageRightView mLayoutOpenHour;
    @BindView(R.id.layout_irv_service_type)
    NormalTextImageRightView mLayoutIrvServiceType;
    @BindView(R.id.layout_irv_company_remark)
    NormalTextImageRightView mLayoutIrvCompanyRemark;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_seller_info;
    }

    @Override
    protected void initPageView() {
    }

    @Override
    protected void initPageViewListener() {
        // Each row registered here needs a matching case in setOnDoubleClickListener, or clicking
        // it launches nothing.
        mLayoutIrvCompanyRemark.setOnClickListener(mDoubleClickListener);
        mLayoutIrvServiceType.setOnClickListener(mDoubleClickListener);
        mLayoutOpenHour.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {

    }

    @Override
    protected void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        // Any other id matches no case, so no page is launched after the base class has handled
        // the click.
        switch (view.getId()) {
            case R.id.layout_irv_company_remark:
                launchActivity(SellerRemarkActivity.class);
                break;
            case R.id.layout_open_hour:
                launchActivity(SellerOpenHoursActivity.class);
                break;
            case R.id.layout_irv_service_type:
                launchActivity(SellerServiceTypeActivity.class);
                break;
        }
    }
}
