/*
 * Collects a feedback message, uploaded images and a phone number, submits them, then closes the
 * screen. Adding an image opens the album picker, and the picked file paths come back through
 * onActivityResult to be uploaded. Each server result is stored in mUploadList while its URL is
 * shown in the photo grid. Deleting a photo in the grid removes the matching entry from
 * mUploadList, so the list and the grid stay in step. submit, reached through the click handler,
 * reads mUploadList to build the image id string sent with the request.
 */
package com.belreria.library.ui.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.BindView;

import com.ag.controls.albumview.AlbumActivity;
import com.ag.controls.photoview.PhotoGridView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.belreria.library.R;
import com.belreria.library.R2;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.ImageUploadRes;
import com.belreria.library.model.usercenter.SubmitFeedbackReq;
import com.belreria.library.ui.common.BaseActivity;
import com.belreria.library.utils.helper.AppHelper;
import com.belreria.library.utils.helper.ImageHelper;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity {

    @BindView(R2.id.layout_scrollView)
    ScrollView mLayoutScrollView;
    @BindView(R2.id.layout_et_content)
    EditText mLayoutEtContent;
    @BindView(R2.id.layout_photoGridView)
    PhotoGridView mLayoutPhotoGridView;
    @BindView(R2.id.layout_et_phone)
    EditText mLayoutEtPhone;
    @BindView(R2.id.layout_tv_submit)
    RoundTextView mLayoutTvSubmit;

    /**
     * Server results for uploaded images, in upload order. They supply the file ids that submit
     * sends and the URLs that onDelete matches against.
     */
    private List<ImageUploadRes> mUploadList = new ArrayList<>();

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initPageView() {
        mLayoutPhotoGridView.setPhotoGridView(4, 12, 9, false, false, true);
        mLayoutPhotoGridView.setShowDelete(true);
    }

    @Override
    protected void initPageViewListener() {
        mLayoutTvSubmit.setOnClickListener(mDoubleClickListener);

        mLayoutPhotoGridView.setIPhotoGridViewListener(new PhotoGridView.IPhotoGridViewListener() {
            @Override
            public void loadImage(ImageView imageView, String url) {
                ImageHelper.loadImage(mContext, url, imageView);
            }

            @Override
            public void onSelect(ArrayList<String> selectPhotos, int position) {

            }

            @Override
            public void onAdd(int currNum) {
                // Opens the picker with request code 1 and album settings that AppHelper derives
                // from currNum.
                AlbumActivity.showActivity(FeedbackActivity.this,
                        1,
                        AppHelper.getAlbumOpenParams(mContext, currNum));
            }

            @Override
            public void onDelete(String url) {
                // Removes only the first entry whose URL equals the deleted one, then stops.
                // Stopping also means the list is not modified while the loop keeps iterating.
                for (ImageUploadRes item : mUploadList) {
                    if (item.getUrl().equals(url)) {
                        mUploadList.remove(item);
                        break;
                    }
                }
            }

            @Override
            public String getHttpThumbImageUrl(String imageUrl) {
                // Thumbnails use the same URL as the full image.
                return imageUrl;
            }
        });

    }

    @Override
    protected void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);

        if (v.getId() == R.id.layout_tv_submit) {
            submit();
        }
    }

    @Override
    protected void process(Bundle savedInstanceState) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any result carrying AlbumActivity.ResultCode is
        // treated as an album pick. A missing intent is ignored.
        if (resultCode == AlbumActivity.ResultCode) {
            if (data != null) {
                uploadImage(data.getStringArrayListExtra("Album_Key"));
            }
        }
    }

    private void uploadImage(List<String> filePaths) {
        // On success the whole returned list is appended to mUploadList, and its URLs are then
        // added to the grid in the same order.
        ServiceFactory.getInstance().getRxCommonHttp().uploadImageList(filePaths, new ProgressSubscriber<>(model -> {
            mUploadList.addAll(model);

            List<String> urls = new ArrayList<>();
            for (ImageUploadRes item : model) {
                urls.add(item.getUrl());
            }
            mLayoutPhotoGridView.addPhotos(urls);
        }, mContext));
    }

    /**
     * 提交
     */
    private void submit() {
        // The checks run in the order content, images, phone. The first one that fails shows a
        // toast and returns, so no request is sent.
        String content = mLayoutEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            toast("亲，说点什么吧...");
            return;
        }
        if (mUploadList == null || mUploadList.size() == 0) {
            toast("请上传图片");
            return;
        }
        // Joins the file ids with commas and no trailing comma. For example, ids 7 and 9 become
        // "7,9", and a single id 7 stays "7".
        StringBuilder imageIds = new StringBuilder();
        for (int i = 0; i < mUploadList.size(); i++) {
            imageIds.append(mUploadList.get(i).getFile_id());
            if (i != mUploadList.size() - 1) {
                imageIds.append(",");
            }
        }
        String mobile = mLayoutEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            toast("请输入手机号码");
            return;
        }

        SubmitFeedbackReq req = new SubmitFeedbackReq();
        req.setUser_id(user_id);
        req.setContent(content);
        req.setImg_id(imageIds.toString());
        req.setMobile(mobile);

        // The activity finishes only from the success callback of the submission.
        ServiceFactory.getInstance().getRxUserHttp().submitFeedback(req, new ProgressSubscriber<>(model -> finishActivity(), mContext));
    }
}
