/*
 * Form screen that creates a new service person, or edits an existing one when a
 * BusinessServerPersonRes arrives under "Key_Object". In edit mode the form is filled from that
 * record, including its image id. Picking a photo opens the album, uploads the chosen file and
 * stores the returned file id in mAddReq, the single request object that every field is written
 * into. Submitting checks the required fields, sends an add or edit request, and on success posts
 * a PersonEvent and closes the screen.
 */
package com.belreria.seller.ui.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.albumview.AlbumActivity;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.ImageUploadRes;
import com.belreria.library.model.business.BusinessServerPersonAddReq;
import com.belreria.library.model.business.BusinessServerPersonRes;
import com.belreria.library.model.common.CommonRes;
import com.belreria.library.model.event.PersonEvent;
import com.belreria.library.ui.common.BaseActivity;
import com.belreria.library.utils.helper.AppHelper;
import com.belreria.library.utils.helper.ImageHelper;
import com.belreria.seller.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加 编辑服务人员
 */

public class ServicePersonAddActivity extends BaseActivity {

    @BindView(R.id.layout_img_camera)
    ImageView mLayoutImgCamera;
    @BindView(R.id.layout_et_name)
    EditText mLayoutEtName;
    @BindView(R.id.layout_et_age)
    EditText mLayoutEtAge;
    @BindView(R.id.layout_et_xueli)
    EditText mLayoutEtXueli;
    @BindView(R.id.layout_et_chongyejingyan)
    EditText mLayoutEtChongyejingyan;
    @BindView(R.id.layout_et_address)
    EditText mLayoutEtAddress;
    @BindView(R.id.layout_et_xinyang)
    EditText mLayoutEtXinyang;
    @BindView(R.id.layout_et_remark)
    EditText mLayoutEtRemark;
    @BindView(R.id.layout_tv_publish)
    RoundTextView mLayoutTvPublish;

    /**
     * Receives the image id as soon as it is known, and the text fields at submit. The same object
     * is reused if submit runs again.
     */
    BusinessServerPersonAddReq mAddReq = new BusinessServerPersonAddReq();
    private ImageUploadRes mImageUploadRes;
    /**
     * Null in add mode. Otherwise it is the record being edited, and its id goes into the edit
     * request.
     */
    private BusinessServerPersonRes mPersonRes;

    public static void showActivity(Activity context, BusinessServerPersonRes personRes) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", personRes); // null新增
        // Started through showActivityForResult with request code 1, with the bundle stored under
        // "Key_Bundle".
        AGActivity.showActivityForResult(context, ServicePersonAddActivity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected void initPageView() {
        mPersonRes = BundleHelper.getBundleParcelable(getIntent(),
                "Key_Object", getClass());
        // The title text depends on whether the screen is in add or edit mode.
        if (mPersonRes == null)
            mNormalTitleView.setTitleName("\u65b0\u589e\u670d\u52a1\u4eba\u5458");
        else
            mNormalTitleView.setTitleName("\u7f16\u8f91\u670d\u52a1\u4eba\u5458");
    }

    @Override
    protected void initPageViewListener() {
        mLayoutImgCamera.setOnClickListener(mDoubleClickListener);
        mLayoutTvPublish.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        // The form is filled only in edit mode. In add mode it stays empty.
        initData();
    }

    private void initData() {
        if (mPersonRes == null)
            return;
        // Copying the existing image id lets submit pass the photo check without a new upload.
        mAddReq.setImg_id(mPersonRes.getImg_id());
        ImageHelper.loadImage(mContext, mPersonRes.getImg_src().getUrl(), mLayoutImgCamera);
        mLayoutEtName.setText(mPersonRes.getName());
        mLayoutEtAddress.setText(mPersonRes.getAddress());
        // Age is shown through String.valueOf and is sent back later as the trimmed text.
        mLayoutEtAge.setText(String.valueOf(mPersonRes.getAge()));
        mLayoutEtXueli.setText(mPersonRes.getEducation());
        mLayoutEtChongyejingyan.setText(mPersonRes.getExperience());
        mLayoutEtXinyang.setText(mPersonRes.getBelief());
        mLayoutEtRemark.setText(mPersonRes.getIntroduce());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the album's result code and a non-null intent are checked, not the request code.
        if (resultCode == AlbumActivity.ResultCode && data != null) {
            List<String> urls = data.getStringArrayListExtra("Album_Key");
            uploadImage(urls);
        }
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_service_person_add;
    }

    @Override
    protected void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        switch (v.getId()) {
            case R.id.layout_img_camera:
                // Opens the album with request code 1. The chosen paths come back through
                // onActivityResult.
                AlbumActivity.showActivity(this, 1, AppHelper.getAlbumOpenParams(mContext, 1));
                break;
            case R.id.layout_tv_publish:
                submit();
                break;
            default:
                break;
        }
    }

    private void uploadImage(final List<String> urls) {
        ServiceFactory.getInstance().getRxCommonHttp().uploadImageList(urls, new ProgressSubscriber<List<ImageUploadRes>>(
                res -> {
                    // Only the first uploaded file is used. Its file id goes into the request, and
                    // the preview shows the local path urls.get(0), not a server address.
                    mImageUploadRes = res.get(0);
                    mAddReq.setImg_id(mImageUploadRes.getFile_id());
                    ImageHelper.loadImage(mContext, urls.get(0), mLayoutImgCamera);
                }, mContext));
    }


    private void submit() {
        // Checks run in this order: photo, name, age, introduction. The first missing one shows a
        // toast and stops submit. Address, education, experience and belief may be empty.
        if (TextUtils.isEmpty(mAddReq.getImg_id())) {
            toast("\u8bf7\u4e0a\u4f20\u670d\u52a1\u4eba\u5458\u76f8\u7247");
            return;
        }

        // Text is trimmed first, so input that is only spaces counts as empty.
        String name = mLayoutEtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast("\u8bf7\u8f93\u5165\u670d\u52a1\u4eba\u5458\u59d3\u540d");
            return;
        }

        String age = mLayoutEtAge.getText().toString().trim();
        if (TextUtils.isEmpty(age)) {
            toast("\u8bf7\u8f93\u5165\u5e74\u9f84");
            return;
        }

        String remark = mLayoutEtRemark.getText().toString().trim();
        if (TextUtils.isEmpty(remark)) {
            toast("\u8bf7\u586b\u5199\u4e2a\u4eba\u4ecb\u7ecd");
            return;
        }

        String address = mLayoutEtAddress.getText().toString().trim();
        String xueli = mLayoutEtXueli.getText().toString().trim();
        String chongye_jingyan = mLayoutEtChongyejingyan.getText().toString().trim();
        String xinyang = mLayoutEtXinyang.getText().toString().trim();

        // Every text field is overwritten on each submit, so the latest input is always what gets
        // sent.
        mAddReq.setName(name);
        mAddReq.setAge(age);
        mAddReq.setIntroduce(remark);
        mAddReq.setAddress(address);
        mAddReq.setBelief(xinyang);
        mAddReq.setEducation(xueli);
        mAddReq.setExperience(chongye_jingyan);

        // Add sends the seller's user_id, and edit sends the record's id instead. Both post their
        // event and finish only after the server call succeeds.
        if (mPersonRes == null) { // add
            mAddReq.setUser_id(user_id);
            ServiceFactory.getInstance().getRxBusinessHttp().add_server_person(mAddReq,
                    new ProgressSubscriber<CommonRes>(commonRes -> {
                        EventBus.getDefault().post(new PersonEvent.PersonAddEvent());
                        finishActivity();
                    }, mContext));

        } else { // edit
            mAddReq.setId(mPersonRes.getId() + "");
            ServiceFactory.getInstance().getRxBusinessHttp().edit_server_person(mAddReq,
                    new ProgressSubscriber<CommonRes>(commonRes -> {
                        EventBus.getDefault().post(new PersonEvent.PersonEditEvent());
                        finishActivity();
                    }, mContext));
        }
    }
}
