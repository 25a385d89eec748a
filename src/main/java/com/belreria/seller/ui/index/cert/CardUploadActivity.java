/*
 * Lets the user edit an ID card record. It reads an IDCardRes passed in the launching bundle and
 * shows its name, number and photos. It uploads newly picked album images, and the title bar's
 * right button checks the input and hands the updated record back to the caller. The record field
 * is the one shared state: the grid callbacks, the upload callback and submit all read or change
 * its image list. That keeps each image in the grid matched by URL to an ImgBean in the record.
 * Images leave the record by URL when the grid deletes them and join it when an upload succeeds.
 */
package com.belreria.seller.ui.index.cert;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.albumview.AlbumActivity;
import com.ag.controls.photoview.PhotoGridView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.ImageUploadRes;
import com.belreria.library.model.business.IDCardRes;
import com.belreria.library.model.server.ServerCateRes;
import com.belreria.library.ui.common.BaseActivity;
import com.belreria.library.utils.helper.AppHelper;
import com.belreria.library.utils.helper.ImageHelper;
import com.belreria.seller.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 身份证照片
 */

public class CardUploadActivity extends BaseActivity {


    @BindView(R.id.layout_photoGridView)
    PhotoGridView mLayoutPhotoGridView;
    @BindView(R.id.layout_et_name)
    EditText mLayoutEtName;
    @BindView(R.id.layout_et_card)
    EditText mLayoutEtCard;

    /**
     * Record being edited. It is null until process creates an empty one, if the caller passed
     * nothing, and it is returned whole to the caller on submit.
     */
    private IDCardRes mCardRes;

    /**
     * Starts this screen for a result, packing the record under "Key_Object" inside a bundle
     * stored as "Key_Bundle". initPageView reads it back with the same key, and submit replies
     * under that key too.
     */
    public static void showActivity(Activity context,int requestCode, IDCardRes cardRes) {

        Bundle bundle= new Bundle();
        bundle.putParcelable("Key_Object", cardRes);
        AGActivity.showActivityForResult(context, CardUploadActivity.class, requestCode, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_card_cert;
    }

    @Override
    protected void initPageView() {
        mCardRes = BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
    }

    @Override
    protected void initPageViewListener() {
        // The right-hand title text acts as the submit button.
        mNormalTitleView.setRightText("完成", view->submit());

        mLayoutPhotoGridView.setIPhotoGridViewListener(new PhotoGridView.IPhotoGridViewListener() {
            @Override
            public void onDelete(String url) {

                // Removes only the first ImgBean whose URL equals the deleted one; the break ends
                // the loop right after the removal, so the changed list is not iterated further.
                if (mCardRes.getID_card_file_src()!=null && mCardRes.getID_card_file_src().size()>0){
                    for (ServerCateRes.ImgBean imgBean:mCardRes.getID_card_file_src()){
                        if (imgBean.getUrl().equals(url)){
                            mCardRes.getID_card_file_src().remove(imgBean);
                            break;
                        }
                    }
                }

            }

            @Override
            public void onAdd(int hasnum) {
                // Opens the album with request code 1, and hasnum, the count already in the grid,
                // goes into the album parameters. The picked paths come back through
                // onActivityResult.
                AlbumActivity.showActivity(CardUploadActivity.this, 1,
                        AppHelper.getAlbumOpenParams(mContext,hasnum));
            }

            @Override
            public void loadImage(ImageView img, String url) {
                ImageHelper.loadImage(mContext,url,img);
            }

            @Override
            public String getHttpThumbImageUrl(String url) {
                // The grid shows the full URL; no separate thumbnail address is built.
                return url;
            }

            @Override
            public void onSelect(ArrayList<String> paths, int position) {

            }
        });
        enableUpdate();
    }

    private void enableUpdate(){

        mLayoutPhotoGridView.setPhotoGridView(3, 12, 2, false, false,true);
        mLayoutPhotoGridView.setShowDelete(true);
    }

    @Override
    protected void process(Bundle savedInstanceState) {

        // With no record passed in, a fresh one is created so submit and the grid callbacks always
        // have a record to use; otherwise the form is filled from it.
        if (mCardRes==null) {
            mCardRes = new IDCardRes();
        }
        else{
            mLayoutEtName.setText(mCardRes.getID_name());
            mLayoutEtCard.setText(mCardRes.getID_code());

            if (mCardRes.getID_card_file_src()!=null && mCardRes.getID_card_file_src().size()>0){
                List<String> paths = new ArrayList<>();
                for (ServerCateRes.ImgBean imgBean:mCardRes.getID_card_file_src()){
                    paths.add(imgBean.getUrl());
                }
                // Only URLs go to the grid; the file IDs stay in the record.
                mLayoutPhotoGridView.addPhotos(paths);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code is not checked, so any result that carries the album's result code and
        // data is treated as a list of picked images.
        if (resultCode==AlbumActivity.ResultCode && data!=null){
            List<String> paths= data.getStringArrayListExtra("Album_Key");
            uploadImage(paths);
        }
    }


    /**
     * Uploads the picked local paths. On success it appends one ImgBean (file ID and server URL)
     * per result to the record, creating the list on first use, then adds the same server URLs to
     * the grid. Two picked images yield two ImgBeans and two new grid cells. Nothing is added
     * unless the success callback runs.
     */
    private void uploadImage(List<String> paths){

        ServiceFactory.getInstance()
                .getRxCommonHttp()
                .uploadImageList(paths, new ProgressSubscriber<>(imageUploadReses -> {

                    if (mCardRes.getID_card_file_src()==null){
                        ArrayList<ServerCateRes.ImgBean> imgBeans = new ArrayList<ServerCateRes.ImgBean>();
                        mCardRes.setID_card_file_src(imgBeans);
                    }
                    List<String> sub_paths = new ArrayList<>();
                    for (ImageUploadRes res:imageUploadReses){
                        sub_paths.add(res.getUrl());
                        mCardRes.getID_card_file_src().add(new ServerCateRes.ImgBean(res.getFile_id(),res.getUrl()));
                    }
                    mLayoutPhotoGridView.addPhotos(sub_paths);
                },mContext));
    }
    /**
     * 提交
     */
    private void submit(){

        // Checks run in order: at least one image, then a non-empty trimmed name, then a non-empty
        // trimmed ID number. The first failure shows a toast and stops. A name of "  abc " passes
        // and is stored as "abc".
        if (mCardRes.getID_card_file_src()==null || mCardRes.getID_card_file_src().size()==0){
            toast("请上传身份证正反面图片");
            return ;
        }
        String realName = mLayoutEtName.getText().toString().trim();
        if (TextUtils.isEmpty(realName)){
            toast("请输入姓名");
            return;
        }
        String realCard = mLayoutEtCard.getText().toString().trim();
        if (TextUtils.isEmpty(realCard)){
            toast("请输入身份证号码");
            return;
        }
        mCardRes.setID_name(realName);
        mCardRes.setID_code(realCard);

        // Returns the updated record under "Key_Object" with result code 200, then closes the
        // screen.
        Intent intent = new Intent();
        intent.putExtra("Key_Object",mCardRes);
        setResult(200,intent);
        finishActivity();
    }
}
