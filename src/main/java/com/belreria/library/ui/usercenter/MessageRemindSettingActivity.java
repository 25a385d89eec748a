/*
 * Lets the user switch push notifications and notification sound on or off, and saves the choice
 * on leaving. process loads the cached user info into the two switches, and any toggle sets
 * mHasUpdate. onBackListener sends the new values to the server only when that flag is set. On
 * success it applies them to JPush and writes them to the cached user info; on failure it shows
 * the error and leaves the cache unchanged. The screen closes on every path.
 */
package com.belreria.library.ui.usercenter;

import android.os.Bundle;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.ag.common.other.StringUtils;
import com.ag.controls.normalview.NormalTextSwitchView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.R;
import com.belreria.library.R2;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.common.CommonRes;
import com.belreria.library.model.usercenter.EditUserReq;
import com.belreria.library.model.usercenter.UserInfoRes;
import com.belreria.library.ui.common.BaseActivity;
import com.belreria.library.utils.helper.DataHelper;

public class MessageRemindSettingActivity extends BaseActivity {

    @BindView(R2.id.layout_pull)
    NormalTextSwitchView mLayoutPull;
    @BindView(R2.id.layout_voice_remind)
    NormalTextSwitchView mLayoutVoiceRemind;
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_message_remind_setting;
    }

    UserInfoRes mUserInfoRes;
    @Override
    protected void initPageView() {
        // With false passed here, onBackListener below finishes the screen itself on every path,
        // after the save when one is needed.
        setBackFinishActivity(false);
        mLayoutPull.getSwitchButton().setBackDrawableRes(R.drawable.switch_bg);
        mLayoutPull.getSwitchButton().setThumbDrawableRes(R.drawable.thumb_drawable);

        mLayoutVoiceRemind.getSwitchButton().setBackDrawableRes(R.drawable.switch_bg);
        mLayoutVoiceRemind.getSwitchButton().setThumbDrawableRes(R.drawable.thumb_drawable);
    }

    @Override
    protected void initPageViewListener() {
        // The flag records any toggle, not a net change: switching on and back off still sends a
        // save on exit.
        mLayoutPull.setOnSwitchValueListener(checked -> mHasUpdate=true);
        mLayoutVoiceRemind.setOnSwitchValueListener(checked -> mHasUpdate=true);
    }

    @Override
    protected void process(Bundle bundle) {
        mUserInfoRes = DataHelper.getInstance().getUserInfoRes();
        // SafeInt falls back to 0, so a missing or non-numeric value shows the switch off; only
        // exactly 1 turns it on.
        int activePush = StringUtils.SafeInt(mUserInfoRes.getActive_push(),0);
        int voiceRemind = StringUtils.SafeInt(mUserInfoRes.getVoice_remind(),0);

        mLayoutPull.setChecked(activePush==1);
        mLayoutVoiceRemind.setChecked(voiceRemind==1);
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        if (!mHasUpdate){
            finishActivity();
            return;
        }
        // Values go out as "1" or "0" strings, the same form process parses back from the cache.
        String activePush = mLayoutPull.getChecked()?"1":"0";
        String voiceRemind = mLayoutVoiceRemind.getChecked()?"1":"0";
        EditUserReq req = new EditUserReq();
        req.setId(user_id);
        req.setActive_push(activePush);
        req.setVoice_remind(voiceRemind);

        ServiceFactory.getInstance().getRxUserHttp().editUserInfo(req,
                new ProgressSubscriber<CommonRes>((res) -> {
                    if (mLayoutPull.getChecked()){
                        JPushInterface.resumePush(MessageRemindSettingActivity.this);
                    }else {
                        JPushInterface.stopPush(MessageRemindSettingActivity.this);
                    }
                    if (mLayoutVoiceRemind.getChecked()){
                        // Silence runs from the start hour and minute to the end ones: 0:00 to
                        // 0:00 leaves no silent window, while 0:00 to 23:59 covers the whole day.
                        JPushInterface.setSilenceTime(getApplicationContext(), 0, 0, 0, 0);
                    }else {
                        JPushInterface.setSilenceTime(getApplicationContext(), 0, 0, 23, 59);
                    }

                    mUserInfoRes.setActive_push(activePush);
                    mUserInfoRes.setVoice_remind(voiceRemind);
                    DataHelper.getInstance().setUserInfoRes(mUserInfoRes);
                    finishActivity();
                },(errorMsg) -> {
                    toast(errorMsg);
                    finishActivity();
                }, mContext));
    }

}
