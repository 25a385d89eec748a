/*
 * Shows the seller's profile: avatar, name and mobile number from cached business info, and rows
 * that open the store, receipts, services, feedback, help and settings screens. Tapping the avatar
 * opens the album picker. A returned selection is uploaded, the first uploaded URL is shown at
 * once, and that image's file id is sent to the business edit endpoint. When the edit succeeds,
 * the cached business info gets the new URL, is written back to DataHelper, and a
 * BusinessInfoUpdateEvent is posted on the default EventBus.
 */
package com.belreria.seller.ui.index.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.controls.albumview.AlbumActivity;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.ImageUploadRes;
import com.belreria.library.model.business.BusinessAuthReq;
import com.belreria.library.model.business.BusinessInfoRes;
import com.belreria.library.model.common.CommonRes;
import com.belreria.library.model.event.BusinessEvent;
import com.belreria.library.ui.common.BaseFragment;
import com.belreria.library.ui.usercenter.FeedbackActivity;
import com.belreria.library.ui.usercenter.SettingActivity;
import com.belreria.library.utils.helper.AppHelper;
import com.belreria.library.utils.helper.DataHelper;
import com.belreria.library.utils.helper.ImageHelper;
import com.belreria.seller.R;
import com.belreria.seller.ui.service.ServicesManageActivity;
import com.belreria.seller.ui.usercenter.HelpGuideActivity;
import com.belreria.seller.ui.usercenter.order.OrderReceiptMoneyActivity;
import com.belreria.seller.ui.usercenter.store.MyStoreActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * "我的"页面
 */

public class MineFragment extends BaseFragment {

    @BindView(R.id.layout_img_head) ImageView mLayoutImgHead;
    @BindView(R.id.layout_tv_number) TextView mLayoutTvNumber;
    @BindView(R.id.layout_tv_name) TextView mLayoutTvName;
    @BindView(R.id.layout_irv_mystore)
    NormalTextImageRightView mLayoutIrvMystore;
    @BindView(R.id.layout_irv_order_receive)
    NormalTextImageRightView mLayoutIrvOrderReceive;
    @BindView(R.id.layout_irv_service_manage)
    NormalTextImageRightView mLayoutIrvServiceManage;
    @BindView(R.id.layout_irv_feedback) NormalTextImageRightView mLayoutIrvFeedback;
    @BindView(R.id.layout_irv_help) NormalTextImageRightView mLayoutIrvHelp;
    @BindView(R.id.layout_irv_setting) NormalTextImageRightView mLayoutIrvSetting;

    /**
     * This is the same object that DataHelper returned. updateHeadImage changes it and stores it
     * back.
     */
    BusinessInfoRes mBusinessInfoRes;

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initPageView(View view) {
    }

    @Override
    protected void initPageViewListener() {
        mLayoutImgHead.setOnClickListener(mDoubleClickListener);
        mLayoutIrvFeedback.setOnClickListener(mDoubleClickListener);
        mLayoutIrvHelp.setOnClickListener(mDoubleClickListener);
        mLayoutIrvMystore.setOnClickListener(mDoubleClickListener);
        mLayoutIrvOrderReceive.setOnClickListener(mDoubleClickListener);
        mLayoutIrvServiceManage.setOnClickListener(mDoubleClickListener);
        mLayoutIrvSetting.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        initUserInfo();
    }

    private void initUserInfo() {
        // DataHelper must hold business info before process runs; a null result makes the getters
        // below throw.
        mBusinessInfoRes = DataHelper.getInstance().getBusinessInfoRes();
        ImageHelper.loadHeadImage(mContext, mBusinessInfoRes.getBusiness_headimg_src(),
                mLayoutImgHead, R.mipmap.nick_w);
        mLayoutTvName.setText(mBusinessInfoRes.getName());
        mLayoutTvNumber.setText(mBusinessInfoRes.getMobile());
    }

    @Override
    protected void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        switch (v.getId()) {
            case R.id.layout_irv_help://帮助指南
                launchActivity(HelpGuideActivity.class);
                break;
            case R.id.layout_irv_feedback://意见反馈
                launchActivity(FeedbackActivity.class);
                break;
            case R.id.layout_irv_service_manage://服务管理
                launchActivity(ServicesManageActivity.class);
                break;
            case R.id.layout_irv_order_receive:
                launchActivity(OrderReceiptMoneyActivity.class);
                break;
            case R.id.layout_irv_mystore://我的店铺
                launchActivity(MyStoreActivity.class);
                break;
            case R.id.layout_irv_setting://设置
                launchActivity(SettingActivity.class);
                break;
            case R.id.layout_img_head:
                //更改头像
                Intent intent = new Intent(mContext, AlbumActivity.class);
                // Album options come from AppHelper, and the result is delivered to
                // onActivityResult.
                intent.putExtra("Album_Object_Key", AppHelper.getAlbumOpenParams(mContext, 1));
                startActivityForResult(intent, 2);//相册
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not request code 2. Any returned result carrying
        // AlbumActivity.ResultCode and data starts an upload.
        if (resultCode == AlbumActivity.ResultCode) {
            if (data != null) {
                List<String> selectedImages = data.getStringArrayListExtra("Album_Key");
                uploadImage(selectedImages);
            }
        }
    }

    private void uploadImage(List<String> paths) {
        ServiceFactory.getInstance().getRxCommonHttp().uploadImageList(paths,
                new ProgressSubscriber<List<ImageUploadRes>>((res) -> {
                    // A null or empty upload result leaves the avatar unchanged and sends no edit
                    // request.
                    if (res == null || res.size() == 0) {
                        return;
                    }
                    // Only the first uploaded image is used. It is displayed before the server
                    // confirms the profile edit.
                    ImageHelper.loadHeadImage(mContext, res.get(0).getUrl(), mLayoutImgHead);
                    updateHeadImage(res.get(0));
                }, mContext));
    }

    private void updateHeadImage(ImageUploadRes res) {
        BusinessAuthReq authReq = new BusinessAuthReq();
        authReq.setUser_id(user_id);
        // The server receives the upload's file id, while the local cache below stores its URL.
        authReq.setBusiness_headimg(res.getFile_id());
        ServiceFactory.getInstance().getRxBusinessHttp().editBusinessInfo(authReq,
                new ProgressSubscriber<CommonRes>((commonRes) -> {
                    // The cache is only touched in the success callback, so a failed edit leaves
                    // DataHelper with the old image.
                    mBusinessInfoRes.setHeadimg_src(res.getUrl());
                    DataHelper.getInstance().setBusinessInfoRes(mBusinessInfoRes);
                    // The event is posted after the cache write, so a subscriber that reads
                    // DataHelper sees the new image URL.
                    EventBus.getDefault().post(new BusinessEvent.BusinessInfoUpdateEvent());
                }, mContext));
    }
}
