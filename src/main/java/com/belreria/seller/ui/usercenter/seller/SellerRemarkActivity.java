/*
 * Edits the business remark text. process() prefills the text box from the msg of the cached
 * BusinessInfoRes. The title bar's 确定 action trims the input and rejects it if it is empty;
 * otherwise it sends the text as msg in an edit request. On the callback, the page posts an update
 * event and finishes.
 */
package com.belreria.seller.ui.usercenter.seller;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;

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
 * 商家备注
 */
public class SellerRemarkActivity extends BaseActivity {

    private BusinessInfoRes mBusinessInfoRes;
    @BindView(R.id.layout_et_content)
    EditText mLayoutEtContent;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_seller_remark;
    }

    @Override
    protected void initPageView() {
        mNormalTitleView.setRightText("确定", view -> submit());
    }

    @Override
    protected void initPageViewListener() {
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        mBusinessInfoRes = DataHelper.getInstance().getBusinessInfoRes();
        // A null or empty msg skips the prefill, so the box keeps whatever text the layout gives
        // it.
        if (!TextUtils.isEmpty(mBusinessInfoRes.getMsg())) {
            mLayoutEtContent.setText(mBusinessInfoRes.getMsg());
        }
    }

    private void submit() {
        // Trimming comes first, so input made only of spaces, such as "   ", becomes empty and is
        // rejected below with a toast and no request.
        String msg = mLayoutEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(msg)) {
            toast("请输入文字");
            return;
        }
        BusinessAuthReq req = new BusinessAuthReq();
        req.setUser_id(user_id);
        req.setMsg(msg);
        ServiceFactory.getInstance().getRxBusinessHttp().editBusinessInfo(req, new ProgressSubscriber<>(res -> {
            // The update event lets subscribers refresh before this page closes.
            EventBus.getDefault().post(new BusinessEvent.BusinessInfoUpdateEvent());
            finishActivity();
        }, mContext));
    }
}
