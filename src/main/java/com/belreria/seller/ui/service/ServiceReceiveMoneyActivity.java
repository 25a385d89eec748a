/*
 * Collects how a service is charged (fixed price "一口价" or deposit "定金"), its charge unit and
 * whether it is refundable, and hands these back to the caller in a BusinessServerEditReq.
 * initPageView builds a tag adapter over mList, process fills that list and selects the first tag,
 * and the selected tag decides whether the deposit price row is shown. Tapping the unit row opens
 * ServiceUnitsActivity with request code 2, and its reply updates mReq. The submit button checks
 * the prices, fills the rest of mReq and finishes with result code 200 and the request under
 * "Key_Object".
 */
package com.belreria.seller.ui.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.flyco.roundview.RoundTextView;
import com.belreria.library.model.business.BusinessServerEditReq;
import com.belreria.library.model.server.ServerUnitRes;
import com.belreria.library.ui.common.BaseActivity;
import com.belreria.seller.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ServiceReceiveMoneyActivity extends BaseActivity {
    @BindView(R.id.layout_tag_flow)
    TagFlowLayout          mLayoutTagFlow;
    @BindView(R.id.layout_checked)
    LinearLayout           mLayoutChecked;
    @BindView(R.id.layout_et_price)
    EditText               mLayoutEtPrice;
    @BindView(R.id.layout_price)
    RelativeLayout         mLayoutPrice;
    @BindView(R.id.layout_irv_unit)
    NormalTextImageRightView mLayoutIrvUnit;
    @BindView(R.id.layout_tv_login)
    RoundTextView          mLayoutTvLogin;
    @BindView(R.id.layout_et_dj_price)
    EditText                 layoutEtDjPrice;
    @BindView(R.id.layout_dj_price)
    RelativeLayout           layoutDjPrice;
    @BindView(R.id.layout_tv_refund_can)
    RoundTextView            layoutTvRefundCan;
    @BindView(R.id.layout_tv_tooltip_can)
    TextView                 layoutTvTooltipCan;
    @BindView(R.id.layout_chk_can)
    CheckBox                 layoutChkCan;
    @BindView(R.id.layout_refund_can)
    RelativeLayout           layoutRefundCan;
    @BindView(R.id.layout_tv_refund_cannot)
    RoundTextView            layoutTvRefundCannot;
    @BindView(R.id.layout_tv_tooltip_cannot)
    TextView                 layoutTvTooltipCannot;
    @BindView(R.id.layout_chk_cannot)
    CheckBox                 layoutChkCannot;
    @BindView(R.id.layout_refund_cannot)
    RelativeLayout           layoutRefundCannot;
    @BindView(R.id.layout_dj_refund)
    LinearLayout             layoutDjRefund;

    TagAdapter<String> mAdapter;
    /**
     * Tag labels for the flow layout; the adapter wraps this same list, so items added later show
     * only after notifyDataChanged.
     */
    List<String>       mList = new ArrayList<>();

    /**
     * Built up across the unit pick and submit, then returned whole to the caller.
     */
    BusinessServerEditReq mReq = new BusinessServerEditReq();

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_service_receive_money;
    }

    @Override
    protected void initPageView() {
        mAdapter = new TagAdapter<String>(mList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_flow_textview, mLayoutTagFlow, false);
                tv.setText(o);
                return tv;
            }
        };

        mLayoutTagFlow.setAdapter(mAdapter);

        // Only the first selected position is read; with "一口价" selected the deposit row is hidden,
        // with any other tag it is shown.
        mLayoutTagFlow.setOnSelectListener(selectPosSet -> {
            int pos = selectPosSet.iterator().next();
            if (mList.get(pos).equals("一口价")) {
                layoutDjPrice.setVisibility(View.GONE);
            } else {
                layoutDjPrice.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void initPageViewListener() {
        mLayoutIrvUnit.setOnClickListener(mDoubleClickListener);
        // Each box, once checked, unchecks and re-enables the other and disables itself, so the
        // two act as a radio pair and the checked one can't be cleared by tapping it again.
        layoutChkCan.setOnClickListener(view -> {
            if (layoutChkCan.isChecked()) {
                layoutChkCannot.setChecked(false);
                layoutChkCannot.setEnabled(true);
                layoutChkCan.setEnabled(false);
            }
        });

        layoutChkCannot.setOnClickListener(view -> {
            if (layoutChkCannot.isChecked()) {
                layoutChkCan.setChecked(false);
                layoutChkCan.setEnabled(true);
                layoutChkCannot.setEnabled(false);
            }
        });

        mLayoutTvLogin.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        // Filled here rather than at declaration; the adapter created in initPageView is then
        // refreshed and tag 0 ("一口价") selected as the default.
        mList.add("一口价");
        mList.add("定金");

        mAdapter.notifyDataChanged();
        mAdapter.setSelectedList(0);

        // Refundable starts checked and locked, the same state the radio-pair listeners produce
        // after a tap.
        layoutChkCan.setChecked(true);
        layoutChkCan.setEnabled(false);
    }

    @Override
    protected void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        switch (view.getId()) {
            case R.id.layout_irv_unit:
                // Request code 2 is the one onActivityResult matches to read the chosen unit.
                launchActivity(ServiceUnitsActivity.class, 2);
                break;
            case R.id.layout_tv_login:
                submit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply to request 2 with result code 200 and data is used; the unit's name is
        // shown and its id is stored as text on mReq, e.g. id 7 becomes "7".
        if (requestCode == 2 && resultCode == 200 && data != null) {
            ServerUnitRes unitRes = data.getParcelableExtra("Key_Object");
            mLayoutIrvUnit.setRightValue(unitRes.getName());
            mReq.setCharge_unit_id(unitRes.getId() + "");
        }
    }

    /**
     * Needs a service price; with "一口价" it sets charge type "1" and that price, otherwise it also
     * needs a deposit price and sets type "2". Empty input shows a toast and returns without
     * finishing.
     */
    private void submit() {
        String s_price = mLayoutEtPrice.getText().toString().trim();
        if (TextUtils.isEmpty(s_price)) {
            toast("请输入服务价格");
            return;
        }

        Set<Integer> selectPosSet = mLayoutTagFlow.getSelectedList();
        int pos = selectPosSet.iterator().next();
        if (mList.get(pos).equals("一口价")) {
            mReq.setCharge_type("1");
            mReq.setCharge_price(s_price);
            setReqResult();
        } else {
            String d_price = layoutEtDjPrice.getText().toString().trim();
            if (TextUtils.isEmpty(d_price)) {
                toast("请输入定金价格");
                return;
            }

            mReq.setCharge_price(s_price);
            mReq.setDeposit_price(d_price);
            mReq.setCharge_type("2");
            setReqResult();
        }
    }

    private void setReqResult() {
        Intent intent = new Intent();
        // Refund flag is "1" when the refundable box is checked, else "0".
        mReq.setIs_refund(layoutChkCan.isChecked() ? "1" : "0");
        intent.putExtra("Key_Object", mReq);
        setResult(200, intent);
        finishActivity();
    }
}
