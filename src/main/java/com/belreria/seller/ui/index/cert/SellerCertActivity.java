/*
 * Runs one form used for both enterprise and personal certification of a store. The launch flags
 * pick which mode it is and whether the page submits from its bottom button or from a confirmed
 * "完成" title action. The rows are pre-filled from cached business info, and edit dialogs or
 * result-returning screens fill them in. Their values are kept in the row texts and in the
 * mImageRes, mLicenceRes, mCardRes and mCateRes fields. submit() checks those, copies them into
 * mReq, and sends either a new authorisation or an edit, depending on whether cached info existed.
 */
package com.belreria.seller.ui.index.cert;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.dialog.ConfirmDialog;
import com.ag.controls.common.dialog.EditDialog;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.business.BusinessAddressRes;
import com.belreria.library.model.business.BusinessAuthReq;
import com.belreria.library.model.business.BusinessImageRes;
import com.belreria.library.model.business.BusinessInfoRes;
import com.belreria.library.model.business.IDCardRes;
import com.belreria.library.model.business.LicenceUploadRes;
import com.belreria.library.model.event.BusinessEvent;
import com.belreria.library.model.server.ServerCateRes;
import com.belreria.library.ui.common.BaseActivity;
import com.belreria.library.utils.helper.DataHelper;
import com.belreria.seller.R;
import com.belreria.seller.ui.service.ServerCatesActivity;
import com.belreria.seller.ui.usercenter.store.StoreAddressActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 企业认证、个人认证通用页面
 */
public class SellerCertActivity extends BaseActivity {

    @BindView(R.id.layout_irv_name)
    NormalTextImageRightView mLayoutIrvName;
    @BindView(R.id.layout_irv_address)
    NormalTextImageRightView mLayoutIrvAddress;
    @BindView(R.id.layout_irv_image)
    NormalTextImageRightView mLayoutIrvImage;
    @BindView(R.id.layout_irv_phone)
    NormalTextImageRightView mLayoutIrvPhone;
    @BindView(R.id.layout_irv_contact)
    NormalTextImageRightView mLayoutIrvContact;
    @BindView(R.id.layout_irv_service_type)
    NormalTextImageRightView mLayoutIrvServiceType;
    @BindView(R.id.layout_irv_licence)
    NormalTextImageRightView mLayoutIrvLicence;//执照
    @BindView(R.id.layout_irv_card)
    NormalTextImageRightView mLayoutIrvCard;//身份证
    @BindView(R.id.layout_tv_submit)
    RoundTextView mLayoutTvSubmit;

    /**
     * True shows the licence row and makes a licence upload required in submit(), and the request
     * is sent with mode "1" instead of "2".
     */
    private boolean isEnterprise;
    /**
     * When false, the bottom submit button is hidden and submitting goes through the title-bar
     * "完成" action and its confirm dialog.
     */
    private boolean isSubmit;
    /**
     * Request body that is built up over time: onActivityResult writes the location fields into
     * it, and submit() fills the rest just before sending.
     */
    BusinessAuthReq mReq = new BusinessAuthReq();
    private ServerCateRes mCateRes;
    private BusinessImageRes mImageRes;
    private LicenceUploadRes mLicenceRes;
    private IDCardRes mCardRes;
    /**
     * Non-null means the store already has saved certification, so submit() calls
     * editBusinessInfo2 instead of businessAuth.
     */
    private BusinessInfoRes mBusinessInfoRes;//已经保存过的认证信息

    /**
     * Puts the two flags under "Key_Params" and "Key_1" inside a bundle stored as "Key_Bundle",
     * and starts the page for a result with request code 1.
     */
    public static void showActivity(Activity activity, boolean isEnterprise, boolean isSubmit) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("Key_Params", isEnterprise);
        bundle.putBoolean("Key_1", isSubmit);
        AGActivity.showActivityForResult(activity, SellerCertActivity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_enterprise_cert;
    }

    @Override
    protected void initPageView() {
        // Both flags default to true when the extras are absent, so a bare launch gives the
        // enterprise form with a submit button.
        isEnterprise = BundleHelper.getBundleBoolean(getIntent(), "Key_Params", true);
        isSubmit = BundleHelper.getBundleBoolean(getIntent(), "Key_1", true);
        if (isEnterprise) {
            mNormalTitleView.setTitleName("企业认证");
            mLayoutIrvLicence.setVisibility(View.VISIBLE);
        } else {
            mNormalTitleView.setTitleName("个人认证");
            mLayoutIrvLicence.setVisibility(View.GONE);
        }

        // Edit mode: because changing certified data sends it back for review, submitting waits
        // until the user confirms the dialog.
        if (!isSubmit) {
            mLayoutTvSubmit.setVisibility(View.GONE);

            mNormalTitleView.setRightText("完成", view -> {
                ConfirmDialog confirmDialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onOKClick() {
                        //提交
                        submit();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
                // The dialog is shown first and then given its texts; the cancel button only
                // closes it.
                confirmDialog.show();
                confirmDialog.setTitle("修改认证信息，需要重新提交审核！");
                confirmDialog.setMsg("");
                confirmDialog.setCancelText("取消");
                confirmDialog.setOKText("确定");
                confirmDialog.setButtonTextColor(getResources().getColor(R.color.color_font_dark_gray));
            });
        }
    }

    @Override
    protected void initPageViewListener() {
        mLayoutIrvName.setOnClickListener(mDoubleClickListener);
        mLayoutIrvAddress.setOnClickListener(mDoubleClickListener);
        mLayoutIrvImage.setOnClickListener(mDoubleClickListener);
        mLayoutIrvPhone.setOnClickListener(mDoubleClickListener);
        mLayoutIrvContact.setOnClickListener(mDoubleClickListener);
        mLayoutIrvServiceType.setOnClickListener(mDoubleClickListener);
        mLayoutIrvLicence.setOnClickListener(mDoubleClickListener);
        mLayoutIrvCard.setOnClickListener(mDoubleClickListener);
        mLayoutTvSubmit.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        initData();
    }

    /**
     * Restores a previously saved certification from DataHelper's cached business info, and does
     * nothing if none is cached. Besides filling the row texts, it rebuilds mImageRes,
     * mLicenceRes, mCardRes and mCateRes, so submit() passes its upload checks without uploading
     * again. Only the address text is restored here; the province, city, area and coordinates in
     * mReq are set only when StoreAddressActivity returns a result.
     */
    private void initData() {
        mBusinessInfoRes = DataHelper.getInstance().getBusinessInfoRes();
        if (mBusinessInfoRes == null) {
            return;
        }
        if (!TextUtils.isEmpty(mBusinessInfoRes.getName())) {
            mLayoutIrvName.setRightValue(mBusinessInfoRes.getName());
        }
        if (!TextUtils.isEmpty(mBusinessInfoRes.getAddress())) {
            mLayoutIrvAddress.setRightValue(mBusinessInfoRes.getAddress());
        }
        // An image list that is null or empty is treated as nothing uploaded, so the row keeps its
        // blank value.
        if (mBusinessInfoRes.getImg_file_src() != null && mBusinessInfoRes.getImg_file_src().size() > 0) {
            mImageRes = new BusinessImageRes();
            mImageRes.setImg_file_src(mBusinessInfoRes.getImg_file_src());
            mLayoutIrvImage.setRightValue("已上传");
        }
        if (!TextUtils.isEmpty(mBusinessInfoRes.getMobile())) {
            mLayoutIrvPhone.setRightValue(mBusinessInfoRes.getMobile());
        }
        if (!TextUtils.isEmpty(mBusinessInfoRes.getContact())) {
            mLayoutIrvContact.setRightValue(mBusinessInfoRes.getContact());
        }
        if (mBusinessInfoRes.getServer_cate() != null) {
            mCateRes = mBusinessInfoRes.getServer_cate();
            mLayoutIrvServiceType.setRightValue(mBusinessInfoRes.getServer_cate().getName());
        }
        if (mBusinessInfoRes.getLicense_file_src() != null && mBusinessInfoRes.getLicense_file_src().size() > 0) {
            mLicenceRes = new LicenceUploadRes();
            mLicenceRes.setLicense_file_src(mBusinessInfoRes.getLicense_file_src());
            mLicenceRes.setLicense_code(mBusinessInfoRes.getLicense_code());
            mLicenceRes.setLicense_endtime(mBusinessInfoRes.getLicense_endtime());
            // Concatenating with an empty string turns the stored licence-term value into the
            // String type that LicenceUploadRes expects.
            mLicenceRes.setLicense_long(mBusinessInfoRes.getLicense_long() + "");
            mLicenceRes.setLicense_name(mBusinessInfoRes.getLicense_name());
            mLayoutIrvLicence.setRightValue("已上传");
        }
        if (mBusinessInfoRes.getID_card_file_src() != null && mBusinessInfoRes.getID_card_file_src().size() > 0) {
            mCardRes = new IDCardRes();
            mCardRes.setID_card_file_src(mBusinessInfoRes.getID_card_file_src());
            mCardRes.setID_name(mBusinessInfoRes.getID_name());
            mCardRes.setID_code(mBusinessInfoRes.getID_code());
            mLayoutIrvCard.setRightValue("已上传");
        }
    }

    /**
     * Routes row taps to their editors. Request codes 1 to 5 (images, licence, ID card, address,
     * service category) match the branches in onActivityResult. The three upload screens receive
     * the current result object, which may be null, so earlier uploads can be shown again.
     */
    @Override
    protected void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_irv_name) {
            editName();
        } else if (id == R.id.layout_irv_address) {
            launchActivity(StoreAddressActivity.class, 4);
        } else if (id == R.id.layout_irv_image) {
            SellerImageUploadActivity.showActivity(this, 1, mImageRes);
        } else if (id == R.id.layout_irv_phone) {
            editPhone();
        } else if (id == R.id.layout_irv_contact) {
            editContact();
        } else if (id == R.id.layout_irv_service_type) {
            launchActivity(ServerCatesActivity.class, 5);
        } else if (id == R.id.layout_irv_licence) {
            LicenceUploadActivity.showActivity(this, 2, mLicenceRes);
        } else if (id == R.id.layout_irv_card) {
            CardUploadActivity.showActivity(this, 3, mCardRes);
        } else if (id == R.id.layout_tv_submit) {
            submit();
        }
    }

    /**
     * The dialog callback writes the entered text straight into the row, and that row text is what
     * submit() later reads as the store name.
     */
    private void editName() {
        EditDialog editDialog = new EditDialog(mContext, content -> mLayoutIrvName.setRightValue(content));
        editDialog.show();
        editDialog.setTitle("门店名称");
        editDialog.setMaxLeng(20);
        editDialog.setContent(mLayoutIrvName.getRightValue());
    }

    /**
     * Same as editName, but with a phone keyboard; the current value is pre-filled so it can be
     * edited.
     */
    private void editPhone() {
        EditDialog editDialog = new EditDialog(mContext, content -> mLayoutIrvPhone.setRightValue(content));
        editDialog.show();
        editDialog.setTitle("门店电话");
        editDialog.setInputType(InputType.TYPE_CLASS_PHONE);
        editDialog.setMaxLeng(20);
        editDialog.setContent(mLayoutIrvPhone.getRightValue());
    }

    private void editContact() {
        EditDialog editDialog = new EditDialog(mContext, content -> mLayoutIrvContact.setRightValue(content));
        editDialog.show();
        editDialog.setTitle("门店联系人");
        editDialog.setMaxLeng(20);
        editDialog.setContent(mLayoutIrvContact.getRightValue());
    }

    /**
     * Checks the fields in order: name, address, images, phone, contact, category, licence
     * (enterprise only) and ID card. It stops at the first one missing and shows a toast for it.
     * Only after all checks pass does it fill mReq and send. For example, a personal form with no
     * licence still passes, because the licence check and the licence fields are skipped.
     */
    final void submit() {
        String name = mLayoutIrvName.getRightValue();
        if (TextUtils.isEmpty(name)) {
            toast("请填写门店名称");
            return;
        }
        String address = mLayoutIrvAddress.getRightValue();
        if (TextUtils.isEmpty(address)) {
            toast("请填写门店地址");
            return;
        }
        if (mImageRes == null || mImageRes.getImg_file_src() == null || mImageRes.getImg_file_src().size() == 0) {
            toast("请上传门店形象照");
            return;
        }
        String phone = mLayoutIrvPhone.getRightValue();
        if (TextUtils.isEmpty(phone)) {
            toast("请填写门店电话");
            return;
        }
        String contact = mLayoutIrvContact.getRightValue();
        if (TextUtils.isEmpty(contact)) {
            toast("请填写门店联系人");
            return;
        }
        if (mCateRes == null) {
            toast("请选择服务行业");
            return;
        }
        if (isEnterprise) {
            if (mLicenceRes == null || mLicenceRes.getLicense_file_src() == null || mLicenceRes.getLicense_file_src().size() == 0) {
                toast("请上传营业执照");
                return;
            }
        }
        if (mCardRes == null || mCardRes.getID_card_file_src() == null || mCardRes.getID_card_file_src().size() == 0) {
            toast("请上传身份证");
            return;
        }
        // The address text from the row overwrites any address that onActivityResult stored in
        // mReq, while the province, city and coordinates set there are kept.
        mReq.setName(name);
        mReq.setAddress(address);
        mReq.setMobile(phone);
        mReq.setContact(contact);
        mReq.setMode(isEnterprise ? "1" : "2");//1企业认证，2个人认证
        mReq.setUser_id(user_id);
        mReq.setServer_cate_id(mCateRes.getId() + "");
        //集合转字符串
        List<String> idList = new ArrayList<>();
        // Only the image ids are sent, joined with ","; for example, images with ids "7" and "9"
        // become "7,9".
        for (ServerCateRes.ImgBean imgBean : mImageRes.getImg_file_src()) {
            idList.add(imgBean.getId());
        }
        mReq.setImg_id(StringUtils.listToString(idList, ","));
        if (isEnterprise) {
            List<String> licenceIdList = new ArrayList<>();
            // mLicenceRes cannot be null here, because the enterprise check above already returned
            // when it was missing.
            for (ServerCateRes.ImgBean imgBean : mLicenceRes.getLicense_file_src()) {
                licenceIdList.add(imgBean.getId());
            }
            mReq.setLicense_id(StringUtils.listToString(licenceIdList, ","));
            mReq.setLicense_long(mLicenceRes.getLicense_long());
            mReq.setLicense_code(mLicenceRes.getLicense_code());
            mReq.setLicense_endtime(mLicenceRes.getLicense_endtime());
            mReq.setLicense_name(mLicenceRes.getLicense_name());
        }

        List<String> cardIdList = new ArrayList<>();
        for (ServerCateRes.ImgBean imgBean : mCardRes.getID_card_file_src()) {
            cardIdList.add(imgBean.getId());
        }
        mReq.setID_card_id(StringUtils.listToString(cardIdList, ","));
        mReq.setID_name(mCardRes.getID_name());
        mReq.setID_code(mCardRes.getID_code());

        // A new authorisation shows the server's message when it is non-empty and the default
        // notice otherwise, while an edit always shows the default notice.
        if (mBusinessInfoRes == null) {
            ServiceFactory.getInstance().getRxBusinessHttp().businessAuth(mReq, new ProgressSubscriber<>(res -> showSubmitSuccessTooltip(res != null && !TextUtils.isEmpty(res.getMsg()) ? res.getMsg() : "认证提交成功，请耐心等待，我们将会在3个工作日内处理完您的申请"), mContext));
        } else {
            ServiceFactory.getInstance().getRxBusinessHttp().editBusinessInfo2(mReq, new ProgressSubscriber<>(res -> showSubmitSuccessTooltip("认证提交成功，请耐心等待，我们将会在3个工作日内处理完您的申请"), mContext));
        }
    }

    /**
     * Attaches the dialog to ActivityHelper's last activity rather than to this one. It has a
     * single OK button, with the cancel text set to null, and setBackCancel is given false.
     * Pressing OK posts BusinessAuthEvent before finishing, so listeners learn about the
     * submission while this page closes.
     */
    private void showSubmitSuccessTooltip(String value) {
        ConfirmDialog dialog = new ConfirmDialog(ActivityHelper.getInstance().getLastActivity(), new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                EventBus.getDefault().post(new BusinessEvent.BusinessAuthEvent());
                finishActivity();
            }

            @Override
            public void onCancelClick() {

            }
        });
        dialog.show();
        dialog.setTitle(value);
        dialog.setMsg(null);
        dialog.setCancelText(null);
        dialog.setOKText("我知道了");
        dialog.setBackCancel(false);
        dialog.setButtonTextColor(getResources().getColor(R.color.color_font_dark_gray));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Child screens report success with result code 200 and return their object under
        // "Key_Object". Any other code, or a null Intent, leaves the current value unchanged.
        if (requestCode == 1 && resultCode == 200 && data != null) {
            mImageRes = data.getParcelableExtra("Key_Object");
            mLayoutIrvImage.setRightValue("已上传");
        } else if (requestCode == 2 && resultCode == 200 && data != null) {
            mLicenceRes = data.getParcelableExtra("Key_Object");
            mLayoutIrvLicence.setRightValue("已上传");
        } else if (requestCode == 3 && resultCode == 200 && data != null) {
            mCardRes = data.getParcelableExtra("Key_Object");
            mLayoutIrvCard.setRightValue("已上传");
        } else if (requestCode == 4 && resultCode == 200 && data != null) {
            // Stores the full location in mReq right away, because only the address text survives
            // in the row.
            BusinessAddressRes res = data.getParcelableExtra("Key_Object");
            mReq.setProvince(res.getProvince());
            mReq.setCity(res.getCity());
            mReq.setArea(res.getArea());
            mReq.setAddress(res.getAddress());
            mReq.setLatitude(res.getLatitude());
            mReq.setLongitude(res.getLongitude());

            mLayoutIrvAddress.setRightValue(res.getAddress());
        } else if (requestCode == 5 && resultCode == 200 && data != null) {
            // Replaces the category that was restored from cached info, and the row then shows the
            // new category's name.
            mCateRes = data.getParcelableExtra("Key_Object");
            mLayoutIrvServiceType.setRightValue(mCateRes.getName());
        }
    }
}
