/*
 * Shows two support phone entries and dials the matching number when one is tapped. process
 * fetches both numbers once into mPhoneRes. Until that response arrives, or if the request fails,
 * taps do nothing.
 */
package com.belreria.library.ui.usercenter;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.ag.common.other.AGActivity;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.R;
import com.belreria.library.R2;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.PhoneRes;
import com.belreria.library.model.common.UserIdReq;
import com.belreria.library.ui.common.BaseActivity;

public class ServiceCenterActivity extends BaseActivity {
    @BindView(R2.id.layout_irv_phone)
    NormalTextImageRightView mLayoutIrvPhone;
    @BindView(R2.id.layout_irv_technology)
    NormalTextImageRightView mLayoutIrvTechnology;
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_service_center;
    }

    @Override
    protected void initPageView() {
        // Lets the right-hand title wrap over several lines; the left label is HTML with a line
        // break and a smaller grey note.
        mLayoutIrvPhone.getRightTitleTextView().setSingleLine(false);
        mLayoutIrvPhone.setLeftHtml("客服热线<br/><small><font color='#999999'>(工作时间：09：00-22：00)</font></small>");
    }

    @Override
    protected void initPageViewListener() {
        mLayoutIrvPhone.setOnClickListener(mDoubleClickListener);
        mLayoutIrvTechnology.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle bundle) {
        initData();
    }

    PhoneRes mPhoneRes;
    public void initData() {
        UserIdReq req = new UserIdReq();
        req.setUser_id(user_id);
        // Only a successful response sets mPhoneRes; a failed request leaves it null.
        ServiceFactory.getInstance().getRxCommonHttp().getPhone(req, new ProgressSubscriber<PhoneRes>((phoneRes) -> {
            mPhoneRes = phoneRes;
        }, mContext));
    }

    @Override
    protected void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        // Checked before the id dispatch, so neither entry reacts until getPhone has succeeded.
        if (mPhoneRes == null) return;
        if (id == R.id.layout_irv_phone) {//客服热线
            AGActivity.callPhone(this, mPhoneRes.getKfrx());
        } else if (id == R.id.layout_irv_technology) {//技术支持
            AGActivity.callPhone(this, mPhoneRes.getJszc());
        }
    }
}
