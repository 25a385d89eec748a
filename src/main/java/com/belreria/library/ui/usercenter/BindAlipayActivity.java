/*
 * One screen both binds and unbinds an Alipay account, choosing the mode from whether the cached
 * user info already holds an account. In bind mode the name and account fields are editable, and
 * the button is enabled only while both are non-blank; in unbind mode the fields are filled from
 * the cache and locked. Submit re-checks that mode and sends the matching request. On success it
 * updates the cached user info, posts a BindAlipayEvent carrying the new bound state and closes
 * the page.
 */
package com.belreria.library.ui.usercenter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.belreria.library.R;
import com.belreria.library.R2;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.event.UserEvent;
import com.belreria.library.model.usercenter.EditUserReq;
import com.belreria.library.model.usercenter.UserInfoRes;
import com.belreria.library.ui.common.BaseActivity;
import com.belreria.library.utils.helper.DataHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定支付宝
 */
public class BindAlipayActivity extends BaseActivity {

    @BindView(R2.id.layout_et_name)
    EditText layoutEtName;
    @BindView(R2.id.layout_et_number)
    EditText layoutEtNumber;
    @BindView(R2.id.layout_tv_withdraw)
    RoundTextView layoutTvWithdraw;

    /**
     * Copy of the cached user info read in initPageView; submit reads it again to pick bind or
     * unbind, and the success callbacks write it back to DataHelper.
     */
    private UserInfoRes mUserInfoRes;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_bind_alipay;
    }

    @Override
    protected void initPageView() {
        mUserInfoRes = DataHelper.getInstance().getUserInfoRes();
        // An empty account string means nothing is bound yet: "" selects bind mode, and any stored
        // account selects the locked unbind mode.
        if (TextUtils.isEmpty(mUserInfoRes.getAlipay_account())) {
            mNormalTitleView.setTitleName("绑定支付宝");
            layoutTvWithdraw.setText("确认绑定");
            findViewById(R.id.layout_tv_tooltip).setVisibility(View.VISIBLE);
        } else {
            layoutEtName.setText(mUserInfoRes.getAlipay_name());
            layoutEtNumber.setText(mUserInfoRes.getAlipay_account());
            // Disabling the fields and turning off touch focus keeps the prefilled values from
            // being edited in unbind mode.
            layoutEtName.setEnabled(false);
            layoutEtNumber.setEnabled(false);
            layoutEtName.setFocusableInTouchMode(false);
            layoutEtNumber.setFocusableInTouchMode(false);
            mNormalTitleView.setTitleName("解绑支付宝");
            layoutTvWithdraw.setText("确认解绑");
        }
        // Called here so the button state matches the initial text before any TextWatcher fires;
        // in unbind mode the prefilled values decide it.
        setButtonEnable();
    }

    @Override
    protected void process(Bundle savedInstanceState) {

    }

    @Override
    protected void initPageViewListener() {
        layoutTvWithdraw.setOnClickListener(mDoubleClickListener);

        layoutEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setButtonEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        layoutEtNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setButtonEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setButtonEnable() {
        // Trimmed text is checked, so a field holding only spaces keeps the button disabled and
        // grey; both fields must be non-blank to switch to the theme color.
        boolean noEnable = TextUtils.isEmpty(layoutEtName.getText().toString().trim()) || TextUtils.isEmpty(layoutEtNumber.getText().toString().trim());
        layoutTvWithdraw.setEnabled(!noEnable);
        layoutTvWithdraw.getDelegate().setBackgroundColor(getResources().getColor(noEnable ?
                R.color.ccc : R.color.color_main_theme));
    }

    @Override
    protected void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        if (v.getId() == R.id.layout_tv_withdraw) {
            submit();
        }
    }

    private void submit() {
        // Same test as initPageView, so the action matches the mode the screen was set up in.
        if (TextUtils.isEmpty(mUserInfoRes.getAlipay_account())) {
            bindAlipay();
        } else {
            unBindAlipay();
        }
    }

    private void bindAlipay() {
        String name = layoutEtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast("请输入姓名");
            return;
        }
        String number = layoutEtNumber.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            toast("请输入账号");
            return;
        }
        EditUserReq params = new EditUserReq();
        params.setId(user_id);
        params.setAlipay_name(name);
        params.setAlipay_account(number);
        ServiceFactory.getInstance().getRxUserHttp().editUserInfo(params, new ProgressSubscriber<>(commonRes -> {
            // The local copy changes only after the server accepts the request, then it is saved
            // so that readers of DataHelper see the new account.
            mUserInfoRes.setAlipay_account(number);
            mUserInfoRes.setAlipay_name(name);
            DataHelper.getInstance().setUserInfoRes(mUserInfoRes);
            EventBus.getDefault().post(new UserEvent.BindAlipayEvent(true));
            finishActivity();
        }, mContext));
    }

    private void unBindAlipay() {
        Map<String, String> params = new HashMap<>();
        params.put("id", user_id);
        // Unbinding sends blank name and account values with the user id, and the cache is cleared
        // to empty strings to match, which puts the next visit in bind mode.
        params.put("alipay_name", "");
        params.put("alipay_account", "");

        ServiceFactory.getInstance().getRxUserHttp().unBindAlipay(params, new ProgressSubscriber<>(commonRes -> {
            mUserInfoRes.setAlipay_name("");
            mUserInfoRes.setAlipay_account("");
            DataHelper.getInstance().setUserInfoRes(mUserInfoRes);
            EventBus.getDefault().post(new UserEvent.BindAlipayEvent(false));
            finishActivity();
        }, mContext));
    }
}
