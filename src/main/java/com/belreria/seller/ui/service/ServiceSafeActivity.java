/*
 * Lets the seller tick service guarantees and returns the chosen labels to the caller. The title
 * bar's right text "完成" calls submit, which adds one label per checked box in a fixed order,
 * refuses an empty selection with a toast, and finishes with result code 200 and the list under
 * "Key_Object". Each submit rebuilds the list from the boxes' current state.
 */
package com.belreria.seller.ui.service;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.ag.controls.normalview.NormalCheckboxView;
import com.belreria.library.ui.common.BaseActivity;
import com.belreria.seller.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ServiceSafeActivity extends BaseActivity {
    @BindView(R.id.layout_cv_receive)
    NormalCheckboxView mLayoutCvReceive;
    @BindView(R.id.layout_cv_shuangyue)
    NormalCheckboxView mLayoutCvShuangyue;
    @BindView(R.id.layout_cv_bumanyi)
    NormalCheckboxView mLayoutCvBumanyi;
    @BindView(R.id.layout_cv__dj_can)
    NormalCheckboxView mLayoutCvDjCan;
    @BindView(R.id.layout_cv_dj_10)
    NormalCheckboxView mLayoutCvDj10;
    @BindView(R.id.layout_cv_dj_no)
    NormalCheckboxView mLayoutCvDjNo;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_service_safe;
    }

    @Override
    protected void initPageView() {
    }

    @Override
    protected void initPageViewListener() {
        mNormalTitleView.setRightText("完成", view -> submit());
    }

    @Override
    protected void process(Bundle savedInstanceState) {

    }

    /**
     * Nothing here links the three deposit boxes, so any mix of them is returned; e.g. only the
     * second and fourth boxes checked yield ["爽约包赔", "定金可退"].
     */
    private void submit() {
        List<String> list = new ArrayList<>();
        if (mLayoutCvReceive.isChecked()) {
            list.add("无额外收费");
        }
        if (mLayoutCvShuangyue.isChecked()) {
            list.add("爽约包赔");
        }
        if (mLayoutCvBumanyi.isChecked()) {
            list.add("不满意重服务");
        }
        if (mLayoutCvDjCan.isChecked()) {
            list.add("定金可退");
        }
        if (mLayoutCvDj10.isChecked()) {
            list.add("定金可退（距服务日期10天内定金不退）");
        }
        if (mLayoutCvDjNo.isChecked()) {
            list.add("定金不可退");
        }
        if (list.size() == 0) {
            toast("请选择服务保障");
            return;
        }
        Intent intent = new Intent();
        // The cast makes putExtra store the list as a Serializable extra, which the caller reads
        // back under the same key.
        intent.putExtra("Key_Object", (Serializable) list);
        setResult(200, intent);
        finishActivity();

    }
}
