/*
 * Entry screen for a seller who has not yet been admitted to the main page. On start and on every
 * BusinessAuthEvent it fetches business info for user_id, caches it in DataHelper and redraws the
 * status labels from that cache. A status of AuthSuccess shows a dialog that leads to
 * MainActivity. The enterprise and personal cert buttons open SellerCertActivity, and the guide
 * button opens the help screen. The "enter" link re-checks the status with a fresh token, and the
 * change link and back both offer logout through a confirm dialog.
 */
package com.belreria.seller.ui.index.cert;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.controls.common.dialog.ConfirmDialog;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.business.BusinessAuthStatus;
import com.belreria.library.model.business.BusinessInfoRes;
import com.belreria.library.model.common.UserId2Req;
import com.belreria.library.model.event.BusinessEvent;
import com.belreria.library.ui.common.BaseActivity;
import com.belreria.library.utils.helper.DataHelper;
import com.belreria.seller.R;
import com.belreria.seller.ui.index.MainActivity;
import com.belreria.seller.ui.usercenter.HelpGuideActivity;
import com.belreria.seller.ui.usercenter.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WelcomeGuideActivity extends BaseActivity {
    @BindView(R.id.layout_tv_enter_index)
    TextView mLayoutTvEnterIndex;
    @BindView(R.id.layout_img_advert)
    ImageView mLayoutImgAdvert;
    @BindView(R.id.layout_img_qiye)
    ImageView mLayoutImgQiye;
    @BindView(R.id.layout_tv_qiye_title)
    TextView mLayoutTvQiyeTitle;
    @BindView(R.id.layout_tv_qiye_msg)
    TextView mLayoutTvQiyeMsg;
    @BindView(R.id.layout_tv_qiye_cert)
    RoundTextView mLayoutTvQiyeCert;
    @BindView(R.id.layout_qiye_cert)
    RelativeLayout mLayoutQiyeCert;
    @BindView(R.id.layout_img_person)
    ImageView mLayoutImgPerson;
    @BindView(R.id.layout_tv_person_title)
    TextView mLayoutTvPersonTitle;
    @BindView(R.id.layout_tv_person_msg)
    TextView mLayoutTvPersonMsg;
    @BindView(R.id.layout_tv_person_cert)
    RoundTextView mLayoutTvPersonCert;
    @BindView(R.id.layout_person_cert)
    RelativeLayout mLayoutPersonCert;
    @BindView(R.id.layout_tv_guide)
    RoundTextView mLayoutTvGuide;
    @BindView(R.id.layout_tv_change)
    TextView mLayoutTvChange;
    @BindView(R.id.layout_tv_state_qiye)
    TextView mLayoutTvStateQiye;
    @BindView(R.id.layout_tv_state_person)
    TextView mLayoutTvStatePerson;
    @BindView(R.id.layout_scrollView)
    ScrollView mLayoutScrollView;
    BusinessInfoRes mBusinessInfoRes;

    @Override
    protected void initPageView() {
        setBackFinishActivity(false);
    }

    @Override
    protected void initPageViewListener() {
        // The change link reuses the back handler, so both show the same logout confirmation.
        mLayoutTvChange.setOnClickListener(v -> onBackListener());
        mLayoutTvEnterIndex.setOnClickListener(v -> initBusinessInfoToEnter());
        // The three buttons share one listener; setOnDoubleClickListener tells them apart by view
        // id.
        mLayoutTvQiyeCert.setOnClickListener(mDoubleClickListener);
        mLayoutTvPersonCert.setOnClickListener(mDoubleClickListener);
        mLayoutTvGuide.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        initBusinessInfo();
    }

    private void setBusinessStateView() {
        // Reads the cached DataHelper value rather than a parameter, so callers must store the
        // fresh info in DataHelper before calling; initBusinessInfo does this in both of its
        // callbacks.
        mBusinessInfoRes = DataHelper.getInstance().getBusinessInfoRes();
        // Both labels are hidden first, so a label from an earlier status does not linger after a
        // refresh.
        mLayoutTvStatePerson.setVisibility(View.GONE);
        mLayoutTvStateQiye.setVisibility(View.GONE);
        if (mBusinessInfoRes == null) {
            //show nothing
        } else {
            if (mBusinessInfoRes.getBusiness_status() == BusinessAuthStatus.Authing.getType()) {
                // Mode 1 marks the enterprise card; every other mode value marks the personal
                // card.
                if (mBusinessInfoRes.getMode() == 1) {
                    mLayoutTvStateQiye.setVisibility(View.VISIBLE);
                    mLayoutTvStateQiye.setText("认证中");
                } else {
                    mLayoutTvStatePerson.setVisibility(View.VISIBLE);
                    mLayoutTvStatePerson.setText("认证中");
                }
            } else if (mBusinessInfoRes.getBusiness_status() == BusinessAuthStatus.AuthFail.getType()) {
                if (mBusinessInfoRes.getMode() == 1) {
                    mLayoutTvStateQiye.setVisibility(View.VISIBLE);
                    mLayoutTvStateQiye.setText("认证未通过");
                } else {
                    mLayoutTvStatePerson.setVisibility(View.VISIBLE);
                    mLayoutTvStatePerson.setText("认证未通过");
                }
            }
        }
    }

    @Override
    protected void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int viewId = v.getId();
        if (viewId == R.id.layout_tv_qiye_cert) {
            // The two cert buttons differ only in the first boolean passed, true for the
            // enterprise button and false for the personal one.
            SellerCertActivity.showActivity(this, true, true);
        } else if (viewId == R.id.layout_tv_person_cert) {
            SellerCertActivity.showActivity(this, false, true);
        } else if (viewId == R.id.layout_tv_guide) {
            launchActivity(HelpGuideActivity.class);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs each time the screen returns to the front, and EventBus rejects
        // registering the same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Registration lasts until destroy, so auth events still arrive while the screen sits in
        // the background.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BusinessEvent.BusinessAuthEvent event) {
        initBusinessInfo();
    }

    private void initBusinessInfo() {
        UserId2Req req = new UserId2Req();
        req.setUser_id(user_id);
        // Uses the inherited user_id as it stands. On success the field and the cache both take
        // the response, the labels are redrawn, and only AuthSuccess opens the dialog. A null
        // response is cached as null, so setBusinessStateView shows no label.
        ServiceFactory.getInstance().getRxBusinessHttp().getBusinessInfo(req, new ProgressSubscriber<>(businessInfoRes -> {
            this.mBusinessInfoRes = businessInfoRes;
            DataHelper.getInstance().setBusinessInfoRes(businessInfoRes);
            setBusinessStateView();
            if (businessInfoRes != null) {
                if (businessInfoRes.getBusiness_status() == BusinessAuthStatus.AuthSuccess.getType()) {
                    showAuthSuccessDialog();
                }
            }
        }, error -> {
            // On error the field and the cache are cleared, so the redraw hides both labels
            // instead of showing stale state.
            this.mBusinessInfoRes = null;
            DataHelper.getInstance().removeBusinessInfoRes();
            setBusinessStateView();
        }, null));
    }

    private void initBusinessInfoToEnter() {
        // Overwrites user_id with the stored token; later initBusinessInfo calls, such as those
        // triggered by events, use this value too.
        user_id = DataHelper.getInstance().getToken();
        UserId2Req req = new UserId2Req();
        req.setUser_id(user_id);
        ServiceFactory.getInstance().getRxBusinessHttp().getBusinessInfo(req, new ProgressSubscriber<>(businessInfoRes -> {
            // Updates only the cache, not mBusinessInfoRes or the labels. Anything other than a
            // non-null AuthSuccess response ends in a toast.
            DataHelper.getInstance().setBusinessInfoRes(businessInfoRes);
            if (businessInfoRes != null && businessInfoRes.getBusiness_status() == BusinessAuthStatus.AuthSuccess.getType()) {
                showAuthSuccessDialog();
            } else {
                toast("您暂未通过商家认证");
            }
        }, error -> toast(error), null));
    }

    private void showAuthSuccessDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                launchActivity(MainActivity.class);
                // Closes this screen after starting MainActivity, so back from the main page does
                // not return here.
                backActivity();
            }

            @Override
            public void onCancelClick() {

            }
        });
        confirmDialog.show();
        // Configured after show(). With an empty cancel text and back-cancel turned off, the
        // user's only way out is OK.
        confirmDialog.setTitle("恭喜您，您已通过商家认证！现在就开始经营您的店铺吧！");
        confirmDialog.setMsg("");
        confirmDialog.setCancelText("");
        confirmDialog.setOKText("我知道了");
        confirmDialog.setButtonTextColor(getResources().getColor(R.color.color_font_dark_gray));
        confirmDialog.setBackCancel(false);
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // Cancel leaves the session untouched. OK clears the stored login, opens LoginActivity and
        // finishes this screen.
        ConfirmDialog confirmDialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                DataHelper.getInstance().clearLoginInfo();
                launchActivity(LoginActivity.class);
                finishActivity();
            }

            @Override
            public void onCancelClick() {

            }
        });
        confirmDialog.show();
        confirmDialog.setTitle("您确定要退出当前账号吗？");
        confirmDialog.setMsg("");
        confirmDialog.setCancelText("取消");
        confirmDialog.setOKText("退出");
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_welcome_guide;
    }
}
