/*
 * Edits whether the business is open, and its opening and closing times. process() copies is_do,
 * do_start_time and do_end_time from the BusinessInfoRes cached in DataHelper into the switch and
 * the two rows. Each row opens an hour-minute picker that writes the chosen text back into that
 * row. The title bar's 确定 action reads the three widgets and sends them in one edit request; when
 * the request's callback runs, the page posts an update event and finishes.
 */
package com.belreria.seller.ui.usercenter.seller;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.ag.controls.common.dialog.DateTimeDialog;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.normalview.NormalTextSwitchView;
import com.ag.controls.wheelview.DateTimeWheelView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.business.BusinessAuthReq;
import com.belreria.library.model.business.BusinessInfoRes;
import com.belreria.library.model.event.BusinessEvent;
import com.belreria.library.ui.common.BaseActivity;
import com.belreria.library.utils.helper.DataHelper;
import com.belreria.seller.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 商家营业时间
 */
public class SellerOpenHoursActivity extends BaseActivity {

    private BusinessInfoRes mBusinessInfoRes;
    @BindView(R.id.layout_tsv_yingye)
    NormalTextSwitchView mLayoutTsvYingye;
    @BindView(R.id.layout_irv_start_time)
    NormalTextImageRightView mLayoutIrvStartTime;
    @BindView(R.id.layout_irv_end_time)
    NormalTextImageRightView mLayoutIrvEndTime;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_seller_open_hours;
    }

    @Override
    protected void initPageView() {
        mLayoutTsvYingye.getSwitchButton().setBackDrawableRes(R.drawable.switch_bg);
        mLayoutTsvYingye.getSwitchButton().setThumbDrawableRes(R.drawable.thumb_drawable);
    }

    @Override
    protected void initPageViewListener() {
        // Submit is bound to the title bar's right text, while the two time rows go through
        // mDoubleClickListener and are handled in setOnDoubleClickListener.
        mNormalTitleView.setRightText("确定", view -> submit());
        mLayoutIrvStartTime.setOnClickListener(mDoubleClickListener);
        mLayoutIrvEndTime.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        mBusinessInfoRes = DataHelper.getInstance().getBusinessInfoRes();
        // Only is_do == 1 turns the switch on. A value of 0, or any other value such as 2, shows
        // it off and would later be sent as "0".
        mLayoutTsvYingye.setChecked(mBusinessInfoRes.getIs_do() == 1);
        // The stored time strings are shown as they are; a picker replaces one only when it
        // returns a result.
        mLayoutIrvStartTime.setRightValue(mBusinessInfoRes.getDo_start_time());
        mLayoutIrvEndTime.setRightValue(mBusinessInfoRes.getDo_end_time());
    }

    @Override
    protected void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        switch (view.getId()) {
            case R.id.layout_irv_start_time:
                startTime();
                break;
            case R.id.layout_irv_end_time:
                endTime();
                break;
        }
    }

    private void startTime() {
        // HM style limits the picker to hours and minutes, and onResult writes the chosen string
        // straight into the start row.
        final DateTimeDialog dialog = new DateTimeDialog(mContext, DateTimeWheelView.DateShowStyle.HM, new DateTimeDialog.IDialogDateResult() {
            @Override
            public void onResult(String dateStr) {
                mLayoutIrvStartTime.setRightValue(dateStr);
            }

            @Override
            public boolean onCheckDate(String dateStr) {
                return false;
            }
        });
        dialog.show();
        dialog.setTitle("开始时间");
        dialog.setSelectTextColor(R.color.color_main_theme);
        dialog.setUnSelectTextColor(R.color.color_font_light_black);
    }

    private void endTime() {
        // This is the same picker as in startTime(), but its result goes to the end row, so the
        // two rows are set independently.
        final DateTimeDialog dialog = new DateTimeDialog(mContext, DateTimeWheelView.DateShowStyle.HM, new DateTimeDialog.IDialogDateResult() {
            @Override
            public void onResult(String dateStr) {
                mLayoutIrvEndTime.setRightValue(dateStr);
            }

            @Override
            public boolean onCheckDate(String dateStr) {
                return false;
            }
        });
        dialog.show();
        dialog.setTitle("结束时间");
        dialog.setSelectTextColor(R.color.color_main_theme);
        dialog.setUnSelectTextColor(R.color.color_font_light_black);
    }

    private void submit() {
        BusinessAuthReq req = new BusinessAuthReq();
        req.setUser_id(user_id);
        // The switch state maps to the string "1" when on and "0" when off, which mirrors the
        // is_do == 1 check in process().
        req.setIs_do(mLayoutTsvYingye.getChecked() ? "1" : "0");
        req.setDo_start_time(mLayoutIrvStartTime.getRightValue());
        req.setDo_end_time(mLayoutIrvEndTime.getRightValue());
        // The callback posts BusinessInfoUpdateEvent on the default EventBus, so subscribers learn
        // that the business info changed, and then finishes this activity.
        ServiceFactory.getInstance().getRxBusinessHttp().editBusinessInfo(req, new ProgressSubscriber<>(res -> {
            EventBus.getDefault().post(new BusinessEvent.BusinessInfoUpdateEvent());
            finishActivity();
        }, mContext));
    }
}
