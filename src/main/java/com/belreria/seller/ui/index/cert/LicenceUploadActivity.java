/*
 * Lets the user edit a business licence record. It reads a LicenceUploadRes from the launching
 * bundle and fills the photo grid, long-term switch, expiry date, name and number from it. It
 * uploads album images, and the title button checks the form and returns the record. The record
 * field is shared by the grid callbacks, the upload callback and submit, which keep its image list
 * matched to the grid by URL. The expiry date lives only in the date row's right value until
 * submit copies it into the record, and it is required only when the long-term switch is off.
 */
package com.belreria.seller.ui.index.cert;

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
import com.ag.controls.common.dialog.DateTimeDialog;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.normalview.NormalTextSwitchView;
import com.ag.controls.photoview.PhotoGridView;
import com.ag.controls.wheelview.DateTimeWheelView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.ImageUploadRes;
import com.belreria.library.model.business.LicenceUploadRes;
import com.belreria.library.model.server.ServerCateRes;
import com.belreria.library.ui.common.BaseActivity;
import com.belreria.library.utils.helper.AppHelper;
import com.belreria.library.utils.helper.ImageHelper;
import com.belreria.seller.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 营业执照
 */

public class LicenceUploadActivity extends BaseActivity {


    @BindView(R.id.layout_photoGridView)
    PhotoGridView mLayoutPhotoGridView;
    /**
     * Switch for a licence with no expiry; when it is checked, submit ignores the date and clears
     * the stored end time.
     */
    @BindView(R.id.layout_irv_valid_long)
    NormalTextSwitchView mLayoutIrvValidLong;
    /**
     * Row whose right value holds the expiry date as text. It is set from the record or the date
     * dialog and read by submit.
     */
    @BindView(R.id.layout_irv_date)
    NormalTextImageRightView mLayoutIrvDate;
    @BindView(R.id.layout_et_name)
    EditText mLayoutEtName;
    @BindView(R.id.layout_et_number)
    EditText mLayoutEtNumber;

    /**
     * Record being edited. It is null until process creates an empty one, if none was passed, and
     * it is returned to the caller on submit.
     */
    private LicenceUploadRes mLicenceUploadRes;

    /**
     * Launches for a result with the record under "Key_Object" in a bundle keyed "Key_Bundle";
     * initPageView and submit use the same key.
     */
    public static void showActivity(Activity context,int requestCode, LicenceUploadRes licenceUploadRes) {

        Bundle bundle= new Bundle();
        bundle.putParcelable("Key_Object", licenceUploadRes);
        AGActivity.showActivityForResult(context, LicenceUploadActivity.class, requestCode, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_licence_upload;
    }

    @Override
    protected void initPageView() {

        mLicenceUploadRes = BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
    }

    @Override
    protected void initPageViewListener() {
        mNormalTitleView.setRightText("完成", view->submit());

        mLayoutPhotoGridView.setIPhotoGridViewListener(new PhotoGridView.IPhotoGridViewListener() {
            @Override
            public void onDelete(String url) {

                // Drops the first ImgBean whose URL matches the deleted image; the break ends the
                // loop right after the removal.
                if (mLicenceUploadRes.getLicense_file_src()!=null && mLicenceUploadRes.getLicense_file_src().size()>0){
                    for (ServerCateRes.ImgBean imgBean:mLicenceUploadRes.getLicense_file_src()){
                        if (imgBean.getUrl().equals(url)){
                            mLicenceUploadRes.getLicense_file_src().remove(imgBean);
                            break;
                        }
                    }
                }

            }

            @Override
            public void onAdd(int hasnum) {
                // Opens the album with request code 1, passing the count already shown; the
                // results arrive in onActivityResult.
                AlbumActivity.showActivity(LicenceUploadActivity.this, 1,
                        AppHelper.getAlbumOpenParams(mContext,hasnum));
            }

            @Override
            public void loadImage(ImageView img, String url) {
                ImageHelper.loadImage(mContext,url,img);
            }

            @Override
            public String getHttpThumbImageUrl(String url) {
                return url;
            }

            @Override
            public void onSelect(ArrayList<String> paths, int position) {

            }
        });

        mLayoutIrvValidLong.setOnSwitchValueListener(checked -> {});

        // The date row uses the shared double-click listener, which routes to
        // setOnDoubleClickListener below.
        mLayoutIrvDate.setOnClickListener(mDoubleClickListener);
        enableUpdate();
    }

    private void enableUpdate(){

        mLayoutPhotoGridView.setPhotoGridView(3, 12, 3, false, false,true);
        mLayoutPhotoGridView.setShowDelete(true);
        mLayoutIrvValidLong.getSwitchButton().setBackDrawableRes(R.drawable.switch_bg);
        mLayoutIrvValidLong.getSwitchButton().setThumbDrawableRes(R.drawable.thumb_drawable);
    }

    @Override
    protected void process(Bundle savedInstanceState) {

        // A missing record becomes an empty one so later callbacks can use it; otherwise the
        // images, switch, date, name and number are restored from it.
        if (mLicenceUploadRes==null) {
            mLicenceUploadRes = new LicenceUploadRes();
        }
        else{

            if (mLicenceUploadRes.getLicense_file_src()!=null && mLicenceUploadRes.getLicense_file_src().size()>0){
                List<String> paths = new ArrayList<>();
                for (ServerCateRes.ImgBean imgBean:mLicenceUploadRes.getLicense_file_src()){
                    paths.add(imgBean.getUrl());
                }
                mLayoutPhotoGridView.addPhotos(paths);
            }

            // "1" marks a long-term licence: the switch is turned on and the stored end time is
            // not shown. Any other value turns the switch off and shows the end time.
            boolean checked = mLicenceUploadRes.getLicense_long().equals("1");
            mLayoutIrvValidLong.setChecked(checked);
            if (!mLicenceUploadRes.getLicense_long().equals("1"))
                mLayoutIrvDate.setRightValue(mLicenceUploadRes.getLicense_endtime());

            mLayoutEtName.setText(mLicenceUploadRes.getLicense_name());
            mLayoutEtNumber.setText(mLicenceUploadRes.getLicense_code());
        }
    }

    @Override
    protected void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);

        int vid = view.getId();
        // Only the date row opens the dialog; other views get just the base handling.
        if (vid == R.id.layout_irv_date){
            showDateDialog();
        }
    }

    private void showDateDialog(){
        // Year-month-day picker. Its chosen string becomes the date row's right value, which
        // submit later reads.
        DateTimeDialog dateDialog = new DateTimeDialog(mContext, DateTimeWheelView.DateShowStyle.YMD, new DateTimeDialog.IDialogDateResult() {
            @Override
            public boolean onCheckDate(String result) {
                return false;
            }

            @Override
            public void onResult(String result) {
                mLayoutIrvDate.setRightValue(result);
            }
        });
        dateDialog.show();
        dateDialog.setTitle("有效期至");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request code is accepted; only the album result code together with non-null data
        // starts an upload.
        if (resultCode==AlbumActivity.ResultCode && data!=null){
            List<String> paths= data.getStringArrayListExtra("Album_Key");
            uploadImage(paths);
        }
    }


    /**
     * Uploads the picked paths. On success it appends one ImgBean (file ID and URL) per result to
     * the record, creating the list if it is absent, then adds the same URLs to the grid so
     * delete-by-URL can find them later. Three picked images give three beans and three grid
     * cells.
     */
    private void uploadImage(List<String> paths){

        ServiceFactory.getInstance()
                .getRxCommonHttp()
                .uploadImageList(paths, new ProgressSubscriber<>(imageUploadReses -> {

                    if (mLicenceUploadRes.getLicense_file_src()==null){
                        ArrayList<ServerCateRes.ImgBean> imgBeans = new ArrayList<ServerCateRes.ImgBean>();
                        mLicenceUploadRes.setLicense_file_src(imgBeans);
                    }
                    List<String> sub_paths = new ArrayList<>();
                    for (ImageUploadRes res:imageUploadReses){
                        sub_paths.add(res.getUrl());
                        mLicenceUploadRes.getLicense_file_src().add(new ServerCateRes.ImgBean(res.getFile_id(),res.getUrl()));
                    }
                    mLayoutPhotoGridView.addPhotos(sub_paths);
                },mContext));
    }
    /**
     * 提交
     */
    private void submit(){

        // Validation order: at least one image, then an expiry date unless long-term is on, then
        // the trimmed name, then the trimmed number. The first failure shows a toast and returns
        // without touching the record.
        if (mLicenceUploadRes.getLicense_file_src()==null || mLicenceUploadRes.getLicense_file_src().size()==0){
            toast("请上传营业执照");
            return ;
        }

        boolean checked = mLayoutIrvValidLong.getChecked();
        String date = mLayoutIrvDate.getRightValue();
        if (!checked){
            if (TextUtils.isEmpty(date)){
                toast("请选择证件有效期");
                return;
            }
        }

        String realName = mLayoutEtName.getText().toString().trim();
        if (TextUtils.isEmpty(realName)){
            toast("请输入护照名称");
            return;
        }
        String realNumber = mLayoutEtNumber.getText().toString().trim();
        if (TextUtils.isEmpty(realNumber)){
            toast("请输入注册号");
            return;
        }

        // Long-term saves "1" with an empty end time; otherwise it saves "0" with the picked date.
        // With the switch on and a date still shown, the record gets "1" and "", so the date is
        // dropped.
        if (checked){
            mLicenceUploadRes.setLicense_long("1");
            mLicenceUploadRes.setLicense_endtime("");
        }else{
            mLicenceUploadRes.setLicense_long("0");
            mLicenceUploadRes.setLicense_endtime(date);
        }
        mLicenceUploadRes.setLicense_name(realName);
        mLicenceUploadRes.setLicense_code(realNumber);

        // Returns the record under "Key_Object" with result code 200 and closes the screen.
        Intent intent = new Intent();
        intent.putExtra("Key_Object",mLicenceUploadRes);
        setResult(200,intent);
        finishActivity();
    }
}
