/*
 * Settings screen with four tappable rows: message-reminder settings, cache clearing, an about-us
 * page and logout. The page fills BaseActivity's hooks: a layout id, click listeners on the four
 * bound views, and process, which shows the current cache size. setOnDoubleClickListener
 * dispatches each tap by view id to a private handler. The about-us article is fetched over HTTP
 * once and kept in mArticleRes for later taps. Clearing the cache and logging out run only from
 * the OK button of a ConfirmDialog.
 */
package com.belreria.library.ui.usercenter;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.ag.common.tool.DataCleanManager;
import com.ag.controls.common.dialog.ConfirmDialog;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.belreria.library.R;
import com.belreria.library.R2;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.ArticleRes;
import com.belreria.library.model.common.IDParamsReq;
import com.belreria.library.model.common.WebViewParams;
import com.belreria.library.model.event.LoginEvent;
import com.belreria.library.ui.WebViewActivity;
import com.belreria.library.ui.common.BaseActivity;
import com.belreria.library.utils.helper.DataHelper;
import com.belreria.library.utils.helper.ImageHelper;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity {

    @BindView(R2.id.layout_message_remind_setting)
    NormalTextImageRightView mLayoutMessageRemindSetting;
    @BindView(R2.id.layout_clear_cache)
    NormalTextImageRightView mLayoutClearCache;
    @BindView(R2.id.layout_about_us)
    NormalTextImageRightView mLayoutAboutUs;
    @BindView(R2.id.layout_tv_logout)
    RoundTextView mLayoutTvLogout;
    /**
     * Cached about-us article, null until the fetch callback in aboutUs has stored it.
     */
    private ArticleRes mArticleRes;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initPageViewListener() {
        mLayoutMessageRemindSetting.setOnClickListener(mDoubleClickListener);
        mLayoutClearCache.setOnClickListener(mDoubleClickListener);
        mLayoutAboutUs.setOnClickListener(mDoubleClickListener);
        mLayoutTvLogout.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void initPageView() {

    }

    @Override
    protected void process(Bundle savedInstanceState) {
        // Fallback text, so the row still reads 0K when getTotalCacheSize throws.
        String cacheSizeString = "0K";
        try {
            cacheSizeString = DataCleanManager.getTotalCacheSize(mContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLayoutClearCache.setRightValue(String.format(Locale.CHINA, "%s", cacheSizeString));

    }

    @Override
    protected void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        // Only the four ids registered in initPageViewListener have a branch; any other view does
        // nothing beyond the super call.
        int id = view.getId();
        if (id == R.id.layout_message_remind_setting) {
            launchActivity(MessageRemindSettingActivity.class);
        } else if (id == R.id.layout_clear_cache) {
            clearCache();
        } else if (id == R.id.layout_about_us) {
            aboutUs();
        } else if (id == R.id.layout_tv_logout) {
            logout();
        }
    }

    private void aboutUs() {
        // Declared final so the HTTP callback lambda can fill it in after this method has
        // returned.
        final WebViewParams params = new WebViewParams();
        if (mArticleRes == null) {     // load the about-us article once, then reuse it
            IDParamsReq req = new IDParamsReq();
            req.setId("124");
            // mArticleRes is assigned only inside this callback, so until it has run, each tap
            // sends a new request for id 124.
            ServiceFactory.getInstance().getRxCommonHttp().getArticleInfo(req, new ProgressSubscriber<ArticleRes>(result -> {
                mArticleRes = result;
                params.title = mArticleRes.getTitle();
                params.html = mArticleRes.getContent();
                // Inside the lambda, this is still the activity, so it can serve as the launching
                // context.
                WebViewActivity.showActivity(this, params);
            }, mContext));
        } else {
            params.title = mArticleRes.getTitle();
            params.html = mArticleRes.getContent();
            WebViewActivity.showActivity(this, params);
        }


    }

    private void clearCache() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onCancelClick() {
            }

            @Override
            public void onOKClick() {
                // Clears image data and the internal cache, then writes 0K directly instead of
                // measuring the size again.
                ImageHelper.clearImageData(SettingActivity.this);
                DataCleanManager.cleanInternalCache(getApplicationContext());
                mLayoutClearCache.setRightValue("0K");
            }
        });
        confirmDialog.show();
        confirmDialog.setTitle("确定要清除缓存吗？");
        confirmDialog.setMsg("");
        confirmDialog.setCancelText(getString(R.string.str_cancel));
        confirmDialog.setOKText(getString(R.string.str_ok));
    }

    private void logout() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onCancelClick() {
            }

            @Override
            public void onOKClick() {
                // Login info is cleared and the page finished before LogoutEvent is posted, so
                // handlers of that event run after the local login state is gone.
                DataHelper.getInstance().clearLoginInfo();
                finishActivity();
                EventBus.getDefault().post(new LoginEvent.LogoutEvent());
            }
        });
        confirmDialog.show();
        confirmDialog.setTitle("确定要退出登录吗？");
        confirmDialog.setMsg("");
        confirmDialog.setCancelText(getString(R.string.str_cancel));
        confirmDialog.setOKText(getString(R.string.str_ok));
    }

}
