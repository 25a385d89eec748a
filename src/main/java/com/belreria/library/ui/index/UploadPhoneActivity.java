/*
 * Submits a contact entry made of a category picked from a server-supplied list, plus a name,
 * phone number and address. Tapping the menu layer loads the categories once, caches them and
 * shows them in a popup; choosing an item stores that category and puts its name into the menu
 * text. Tapping save checks that a category is chosen and that each field is non-blank, then sends
 * one request. On success it sets a result code and closes after a toast; on failure it shows the
 * server message.
 */
package com.belreria.library.ui.index;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.other.KeyboardUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.R;
import com.belreria.library.R2;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.AddMobileReq;
import com.belreria.library.model.BMCateRes;
import com.belreria.library.ui.common.BaseActivity;
import com.belreria.library.utils.BaseApplication;
import com.belreria.library.utils.helper.ViewAdapterHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传名片
 */
public class UploadPhoneActivity extends BaseActivity {

    @BindView(R2.id.layout_tv_menu)
    TextView mLayoutTvMenu;         //名片分类
    @BindView(R2.id.layout_menu)
    RelativeLayout mLayoutMenu;     // 标题点击事件设置层
    @BindView(R2.id.layout_et_name)
    EditText mLayoutEtName;         // 名称
    @BindView(R2.id.layout_et_mobile)
    EditText mLayoutEtMobile;       // 电话
    @BindView(R2.id.layout_et_address)
    EditText mLayoutEtAddress;      // 地址
    @BindView(R2.id.layout_tv_save)
    TextView mLayoutTvSave;         // 保存

    /**
     * Category list cached after the first successful fetch; it stays null until then, and that
     * null is what triggers the network call in getServerCate.
     */
    private List<BMCateRes> mBMCateResList;
    /**
     * Category chosen in the popup; submit refuses to send while this is null.
     */
    private BMCateRes mCheckCate;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_upload_phone;
    }

    @Override
    protected void initPageView() {

    }

    @Override
    protected void process(Bundle savedInstanceState) {

    }

    @Override
    protected void initPageViewListener() {
        // Both taps go through the base class's double-click listener, which hands them to
        // setOnDoubleClickListener below.
        mLayoutMenu.setOnClickListener(mDoubleClickListener);
        mLayoutTvSave.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_menu) {          //获取分类菜单
            getServerCate();
        } else if (id == R.id.layout_tv_save) {       // 保存
            submit();
        }
    }

    /**
     * 获取分类菜单
     */
    private void getServerCate() {
        if (mBMCateResList == null) {
            // The popup opens only after the list arrives, and later taps reuse the cached list
            // without another request.
            ServiceFactory.getInstance().getRxCommonHttp().getBmmobileCate(new ProgressSubscriber<>(bmCateResList -> {
                this.mBMCateResList = bmCateResList;
                showTitlePopup();
            }, mContext));
        } else {
            showTitlePopup();
        }
    }

    /**
     * 点击显示title popup
     */
    private void showTitlePopup() {
        KeyboardUtils.hideKeyboard((Activity) mContext);
        List<String> titlePopupList = new ArrayList<>();
        // Popup positions follow list order, so position 2 in the popup maps back to
        // mBMCateResList.get(2) in the click callback.
        for (BMCateRes bmCateRes : mBMCateResList) {
            titlePopupList.add(bmCateRes.getName());
        }
        ViewAdapterHelper.showTitlePopup(mContext, mLayoutTvMenu, (item, position) -> {
            mCheckCate = mBMCateResList.get(position);
            mLayoutTvMenu.setText(mCheckCate.getName());
        }, titlePopupList);
    }

    /**
     * 提交上传
     */
    private void submit() {
        if (mCheckCate == null) {
            toast("请选择分类菜单");
            return;
        }
        // Each field is trimmed before the emptiness check, so input of only spaces counts as
        // empty; the checks stop at the first failure.
        String name = mLayoutEtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast("请输入名称");
            return;
        }
        String mobile = mLayoutEtMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            toast("请输入电话");
            return;
        }
        String address = mLayoutEtAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            toast("请输入地址");
            return;
        }
        AddMobileReq submitMobileReq = new AddMobileReq();
        submitMobileReq.setUser_id(user_id);
        submitMobileReq.setCate_id(mCheckCate.getId());
        submitMobileReq.setAddress(address);
        submitMobileReq.setMobile(mobile);
        submitMobileReq.setName(name);

        ServiceFactory.getInstance().getRxCommonHttp().add_bmmobile(submitMobileReq, new ProgressSubscriber<>(commonRes -> {
            // The result code is set before the toast, so it is already in place when the toast
            // callback calls finishActivity.
            setResult(111);
            BaseApplication.getInstance().toast(commonRes.getMsg(), args -> finishActivity());
        }, message -> {
            toast(message);
        }, mContext));
    }
}
