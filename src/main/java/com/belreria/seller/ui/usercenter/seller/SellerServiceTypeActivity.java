/*
 * Lets the seller pick one of two service types, which are stored as the strings 到店服务 and 上门服务.
 * initPageView() checks the box that matches the cached server_type, and a checked-click on either
 * box clears the other. The 完成 action sends the choice in an edit request, then posts an update
 * event and finishes on the callback.
 */
package com.belreria.seller.ui.usercenter.seller;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.ag.controls.normalview.NormalCheckboxView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.business.BusinessAuthReq;
import com.belreria.library.model.business.BusinessInfoRes;
import com.belreria.library.model.event.BusinessEvent;
import com.belreria.library.ui.common.BaseActivity;
import com.belreria.library.utils.helper.DataHelper;
import com.belreria.seller.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 商家服务类型
 */
public class SellerServiceTypeActivity extends BaseActivity {

    private BusinessInfoRes mBusinessInfoRes;
    @BindView(R.id.layout_ncv_daodian)
    NormalCheckboxView mLayoutNcvDaodian;
    @BindView(R.id.layout_ncv_shangmen)
    NormalCheckboxView mLayoutNcvShangmen;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_seller_service_type;
    }

    @Override
    protected void initPageView() {
        // The cached data is read here in initPageView, not in process(), which is left empty.
        mBusinessInfoRes = DataHelper.getInstance().getBusinessInfoRes();
        String serverType = mBusinessInfoRes.getServer_type();
        // An empty or null value checks Shangmen, 到店服务 checks Daodian and 上门服务 checks Shangmen;
        // any other string leaves both boxes unchecked.
        if (TextUtils.isEmpty(serverType)) {
            mLayoutNcvShangmen.setChecked(true);
        } else if (serverType.equals("到店服务")) {
            mLayoutNcvDaodian.setChecked(true);
        } else if (serverType.equals("上门服务")) {
            mLayoutNcvShangmen.setChecked(true);
        }
    }

    @Override
    protected void initPageViewListener() {
        mNormalTitleView.setRightText("完成", view -> submit());
        // the two service types exclude each other
        mLayoutNcvDaodian.setCheckedClickListener(view -> mLayoutNcvShangmen.setChecked(false));
        mLayoutNcvShangmen.setCheckedClickListener(view -> mLayoutNcvDaodian.setChecked(false));
    }

    @Override
    protected void process(Bundle savedInstanceState) {
    }

    private void submit() {
        BusinessAuthReq req = new BusinessAuthReq();
        req.setUser_id(user_id);
        // Only the Daodian box decides the value: checked sends 到店服务, and anything else, including
        // both boxes unchecked, sends 上门服务.
        req.setServer_type(mLayoutNcvDaodian.isChecked() ? "到店服务" : "上门服务");
        ServiceFactory.getInstance().getRxBusinessHttp().editBusinessInfo(req, new ProgressSubscriber<>(res -> {
            EventBus.getDefault().post(new BusinessEvent.BusinessInfoUpdateEvent());
            finishActivity();
        }, mContext));
    }
}
