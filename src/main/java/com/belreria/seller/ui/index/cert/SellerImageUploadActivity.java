/*
 * Lets the user edit the image list of a BusinessImageRes and return it to the caller.
 * showActivity packs the object under "Key_Object" inside the "Key_Bundle" extra, and initPageView
 * reads it back. process fills the grid from its img_file_src, or creates an empty object when
 * none arrived. onAdd opens AlbumActivity with request code 1; uploadImage sends the picked files
 * and appends each result to both the grid and img_file_src. onDelete removes the matching bean,
 * so the list and the grid stay in step. submit hands the object back with result code 200, and
 * only when at least one image is present.
 */
package com.belreria.seller.ui.index.cert;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.albumview.AlbumActivity;
import com.ag.controls.photoview.PhotoGridView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.ImageUploadRes;
import com.belreria.library.model.business.BusinessImageRes;
import com.belreria.library.model.server.ServerCateRes;
import com.belreria.library.ui.common.BaseActivity;
import com.belreria.library.utils.helper.AppHelper;
import com.belreria.library.utils.helper.ImageHelper;
import com.belreria.seller.R;

import java.util.ArrayList;
import java.util.List;

public class SellerImageUploadActivity extends BaseActivity {
    @BindView(R.id.layout_photoGridView)
    PhotoGridView mLayoutPhotoGridView;
    private BusinessImageRes mBusinessImageRes;

    /**
     * Callers must use the same requestCode in their onActivityResult, and must read the edited
     * object from the "Key_Object" extra when the result code is 200.
     */
    public static void showActivity(Activity activity, int requestCode, BusinessImageRes res) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", res);
        AGActivity.showActivityForResult(activity, SellerImageUploadActivity.class, requestCode, "Key_Bundle", bundle);
    }

    @Override
    protected void initPageView() {
        // Can yield null when the caller passed no object; process replaces null with an empty
        // BusinessImageRes, so the later callbacks can dereference the field.
        mBusinessImageRes = BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        mLayoutPhotoGridView.setPhotoGridView(3, 12, 6, false, false, true);
        mLayoutPhotoGridView.setShowDelete(true);
    }

    @Override
    protected void initPageViewListener() {
        // The title bar's right-hand text is the only path to submit, which validates and returns
        // the result.
        mNormalTitleView.setRightText("完成", v -> submit());
        mLayoutPhotoGridView.setIPhotoGridViewListener(new PhotoGridView.IPhotoGridViewListener() {
            @Override
            public void onDelete(String url) {
                // Finds the first bean whose url equals the deleted url and removes it. The loop
                // stops right after the removal, so the iterator is not advanced over a changed
                // list. When the same url appears twice, only one entry goes.
                if (mBusinessImageRes.getImg_file_src() != null && mBusinessImageRes.getImg_file_src().size() > 0) {
                    for (ServerCateRes.ImgBean bean : mBusinessImageRes.getImg_file_src()) {
                        if (bean.getUrl().equals(url)) {
                            mBusinessImageRes.getImg_file_src().remove(bean);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onAdd(int number) {
                // The number the grid reports is passed into the album open parameters; the picked
                // paths come back through onActivityResult.
                AlbumActivity.showActivity(SellerImageUploadActivity.this, 1, AppHelper.getAlbumOpenParams(mContext, number));
            }

            @Override
            public String getHttpThumbImageUrl(String url) {
                // URLs are shown as stored, without a separate thumbnail address.
                return url;
            }

            @Override
            public void onSelect(ArrayList<String> imageUrls, int selectIndex) {

            }

            @Override
            public void loadImage(ImageView imageView, String imageUrl) {
                ImageHelper.loadImage(mContext, imageUrl, imageView);
            }
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        if (mBusinessImageRes == null) {
            mBusinessImageRes = new BusinessImageRes();
        } else {
            // Existing images are pushed into the grid by url only; their beans stay in
            // img_file_src untouched, so deleting one of them still finds it in onDelete.
            if (mBusinessImageRes.getImg_file_src() != null && mBusinessImageRes.getImg_file_src().size() > 0) {
                List<String> imgPaths = new ArrayList<>();
                for (ServerCateRes.ImgBean bean : mBusinessImageRes.getImg_file_src()) {
                    imgPaths.add(bean.getUrl());
                }
                mLayoutPhotoGridView.addPhotos(imgPaths);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts on any result carrying AlbumActivity.ResultCode and a non-null intent, whatever the
        // requestCode.
        if (resultCode == AlbumActivity.ResultCode && data != null) {
            List<String> imageFiles = data.getStringArrayListExtra("Album_Key");
            uploadImage(imageFiles);
        }
    }

    private void uploadImage(List<String> imageFiles) {
        // On success the server response is walked in order. Each item adds one ImgBean(file_id,
        // url) to img_file_src and one url to a batch list. For example, two uploaded files give
        // two new beans and one addPhotos call with two urls. The list is created first when it is
        // still null.
        ServiceFactory.getInstance().getRxCommonHttp().uploadImageList(imageFiles, new ProgressSubscriber<>(imageUploadRes -> {
            if (mBusinessImageRes.getImg_file_src() == null) {
                ArrayList<ServerCateRes.ImgBean> beans = new ArrayList<>();
                mBusinessImageRes.setImg_file_src(beans);
            }
            List<String> imgList = new ArrayList<>();
            for (ImageUploadRes res : imageUploadRes) {
                imgList.add(res.getUrl());
                mBusinessImageRes.getImg_file_src().add(new ServerCateRes.ImgBean(res.getFile_id(), res.getUrl()));
            }
            mLayoutPhotoGridView.addPhotos(imgList);
        }, mContext));
    }

    private void submit() {
        // A null list and an empty list are both rejected with a toast, so the caller never
        // receives an object without images.
        if (mBusinessImageRes.getImg_file_src() == null || mBusinessImageRes.getImg_file_src().size() == 0) {
            toast("请上传商家形象照");
        } else {
            Intent intent = new Intent();
            intent.putExtra("Key_Object", mBusinessImageRes);
            setResult(200, intent);
            finishActivity();
        }
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_seller_image_upload;
    }
}
