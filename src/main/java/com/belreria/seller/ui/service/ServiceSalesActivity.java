/*
 * Asks for a new price, showing the previous one when the caller supplies it, and returns the
 * entered text. showActivity puts the old price in a bundle under "Key_Params" and starts this
 * screen for a result from a Fragment; initPageView reads it back, and the publish button returns
 * the new price under the same key with result code 300.
 */
package com.belreria.seller.ui.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.flyco.roundview.RoundTextView;
import com.belreria.library.ui.common.BaseActivity;
import com.belreria.seller.R;

public class ServiceSalesActivity extends BaseActivity {
    @BindView(R.id.layout_tv_price)
    TextView        mLayoutTvPrice;
    @BindView(R.id.layout_et_price)
    EditText        mLayoutEtPrice;
    @BindView(R.id.layout_tv_publish)
    RoundTextView mLayoutTvPublish;

    /**
     * Price passed in by the launcher; when empty the label keeps its layout text.
     */
    private String mOldPrice;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_service_sales;
    }

    @Override
    protected void initPageView() {
        mOldPrice = BundleHelper.getBundleString(getIntent(), "Key_Params");

        if (!TextUtils.isEmpty(mOldPrice)) {
            // E.g. an old price "88" is shown as "88元".
            mLayoutTvPrice.setText(String.format("%s元", mOldPrice));
        }

    }

    @Override
    protected void initPageViewListener() {
        mLayoutTvPublish.setOnClickListener(mDoubleClickListener);
    }


    @Override
    protected void process(Bundle savedInstanceState) {

    }

    @Override
    protected void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        switch (view.getId()) {
            case R.id.layout_tv_publish:
                submit();
                break;
        }
    }

    /**
     * Only emptiness after trimming is checked; the trimmed text is returned as typed, e.g. " 12.5
     * " comes back as "12.5".
     */
    private void submit() {
        String price = mLayoutEtPrice.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            toast("请输入价格");
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("Key_Params", price);
        setResult(300, intent);
        finishActivity();
    }

    /**
     * The bundle goes under "Key_Bundle" and the price inside it under "Key_Params", the key
     * initPageView passes to BundleHelper.getBundleString.
     */
    public static void showActivity(Fragment context, int requestCode, String price) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", price);
        AGActivity.showActivityForResult(context, ServiceSalesActivity.class, requestCode, "Key_Bundle", bundle);
    }
}
