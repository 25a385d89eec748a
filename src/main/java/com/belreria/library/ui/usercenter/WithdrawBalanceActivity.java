/*
 * Withdrawal screen that shows the user's balance and linked Alipay account, and submits a
 * cash-apply request for a typed amount. User info is read from DataHelper in initPageView and
 * rendered by setBalanceData in process. It is read and rendered again whenever a BindAlipayEvent
 * arrives over EventBus. A successful request opens a dialog whose OK button posts
 * WithdrawSuccessEvent and closes the page.
 */
package com.belreria.library.ui.usercenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.controls.common.dialog.ConfirmDialog;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.belreria.library.R;
import com.belreria.library.R2;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.common.CommonRes;
import com.belreria.library.model.event.PayEvent;
import com.belreria.library.model.event.UserEvent;
import com.belreria.library.model.usercenter.CashApplyReq;
import com.belreria.library.model.usercenter.UserInfoRes;
import com.belreria.library.ui.common.BaseActivity;
import com.belreria.library.utils.helper.DataHelper;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawBalanceActivity extends BaseActivity {

    @BindView(R2.id.layout_tv_tooltip)
    TextView mLayoutTvTooltip;
    @BindView(R2.id.layout_tv_money_dol)
    TextView mLayoutTvMoneyDol;
    @BindView(R2.id.layout_et_money)
    EditText mLayoutEtMoney;
    @BindView(R2.id.layout_line)
    View mLayoutLine;
    @BindView(R2.id.layout_tv_can_withdraw_money)
    TextView mLayoutTvCanWithdrawMoney;
    @BindView(R2.id.layout_tv_all_withdraw)
    TextView mLayoutTvAllWithdraw;
    @BindView(R2.id.layout_tv_withdraw)
    RoundTextView mLayoutTvWithdraw;
    @BindView(R2.id.layout_irv_alipay)
    NormalTextImageRightView mLayoutIrvAlipay;
    /**
     * Local snapshot of user info that all balance and account text comes from; event() replaces
     * it after an Alipay account is bound.
     */
    private UserInfoRes mUserInfoRes;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_withdraw_balance;
    }

    @Override
    protected void initPageView() {
        mUserInfoRes = DataHelper.getInstance().getUserInfoRes();
    }

    @Override
    protected void initPageViewListener() {
        mLayoutIrvAlipay.setOnClickListener(mDoubleClickListener);
        mLayoutTvAllWithdraw.setOnClickListener(mDoubleClickListener);
        mLayoutTvWithdraw.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        setBalanceData();
    }

    private void setBalanceData() {
        // isEmpty is true for both null and "", and either case shows the bind prompt instead of
        // an account.
        if (TextUtils.isEmpty(mUserInfoRes.getAlipay_account())) {
            mLayoutIrvAlipay.setRightValue("绑定支付宝");
        } else {
            mLayoutIrvAlipay.setRightValue(mUserInfoRes.getAlipay_account());
        }
        // The balance string is inserted unchanged after the label, e.g. 58.00 is shown as 58.00.
        mLayoutTvCanWithdrawMoney.setText(String.format(Locale.CHINA, "可用余额：%s", mUserInfoRes.getBalance()));
    }


    @Override
    protected void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        int id = view.getId();
        if (id == R.id.layout_irv_alipay) {
            launchActivity(BindAlipayActivity.class);
        } else if (id == R.id.layout_tv_all_withdraw) {
            // Copies the full balance into the input; nothing is submitted until the withdraw
            // button is tapped.
            mLayoutEtMoney.setText(mUserInfoRes.getBalance());
        } else if (id == R.id.layout_tv_withdraw) {
            withdraw();
        }
    }

    private void withdraw() {
        // Surrounding spaces are removed, e.g. "  12.5 " becomes "12.5", and the only local check
        // is that the result is not empty.
        String money = mLayoutEtMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            toast("请输入提现金额");
            return;
        }
        CashApplyReq req = new CashApplyReq();
        // user_id is not declared in this class, so it comes from BaseActivity.
        req.setUser_id(user_id);
        req.setMoney(money);
        // The callback shows the success dialog and does not read the response.
        ServiceFactory.getInstance().getRxUserHttp().cashApply(req, new ProgressSubscriber<CommonRes>(res -> {
            showSubmitSuccessTooltip("提现提交成功，我们会尽快处理，请勿重复提交！！");
        }, mContext));
    }


    private void showSubmitSuccessTooltip(String title) {
        ConfirmDialog confirmDialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                // The event is posted before the page finishes, so other screens learn of the
                // withdrawal even though this one closes.
                EventBus.getDefault().post(new PayEvent.WithdrawSuccessEvent());
                finishActivity();
            }

            @Override
            public void onCancelClick() {
            }
        });
        confirmDialog.show();
        confirmDialog.setTitle(title);
        confirmDialog.setMsg(null);
        confirmDialog.setCancelText(null);
        confirmDialog.setOKText("我知道了");
        confirmDialog.setBackCancel(false);
        confirmDialog.setButtonTextColor(getResources().getColor(R.color.color_font_dark_gray));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the page, and EventBus throws if the same subscriber
        // registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering only here keeps the page subscribed while BindAlipayActivity is in front,
        // so the bind event still reaches it.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(UserEvent.BindAlipayEvent event) {
        mUserInfoRes = DataHelper.getInstance().getUserInfoRes();
        setBalanceData();
    }
}
