/*
 * Shows a list of nine help topics and opens the chosen one as an article in WebViewActivity. Each
 * row's view id is matched to a fixed numeric article id, and the article is fetched through the
 * common HTTP service. The fetched title and HTML content are then passed on as WebViewParams.
 * Only the most recent article is kept, in mArticleRes with its id in mArticleId, so tapping the
 * same row again skips the request. Tapping a different row replaces what is kept.
 */
package com.belreria.seller.ui.usercenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import butterknife.BindView;

import com.ag.common.ui.AGViewUtil;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.ArticleRes;
import com.belreria.library.model.common.IDParamsReq;
import com.belreria.library.model.common.WebViewParams;
import com.belreria.library.ui.WebViewActivity;
import com.belreria.library.ui.common.BaseActivity;
import com.belreria.seller.R;

public class HelpGuideActivity extends BaseActivity {
    @BindView(R.id.layout_irv_cert_company)
    NormalTextImageRightView mLayoutIrvCertCompany;
    @BindView(R.id.layout_irv_cert_person)
    NormalTextImageRightView mLayoutIrvCertPerson;
    @BindView(R.id.layout_irv_pay)
    NormalTextImageRightView mLayoutIrvPay;
    @BindView(R.id.layout_irv_dingdan)
    NormalTextImageRightView mLayoutIrvDingdan;
    @BindView(R.id.layout_irv_jiedan)
    NormalTextImageRightView mLayoutIrvJiedan;
    @BindView(R.id.layout_irv_gonggao)
    NormalTextImageRightView mLayoutIrvGonggao;
    @BindView(R.id.layout_irv_gongzhonghao)
    NormalTextImageRightView mLayoutIrvGongzhonghao;
    @BindView(R.id.layout_irv_service_add)
    NormalTextImageRightView mLayoutIrvServiceAdd;
    @BindView(R.id.layout_irv_service_publish)
    NormalTextImageRightView mLayoutIrvServicePublish;
    @BindView(R.id.layout_scrollView)
    ScrollView mLayoutScrollView;
    /**
     * Last article fetched successfully, paired with mArticleId; it stays null until the first
     * request succeeds.
     */
    private ArticleRes mArticleRes;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_help_guide;
    }

    @Override
    protected void initPageView() {
        AGViewUtil.disableAutoScrollToBottom(mLayoutScrollView);
    }

    @Override
    protected void initPageViewListener() {
        // All nine rows share one listener, and the row is told apart by view id in
        // setOnDoubleClickListener.
        mLayoutIrvServiceAdd.setOnClickListener(mDoubleClickListener);
        mLayoutIrvServicePublish.setOnClickListener(mDoubleClickListener);
        mLayoutIrvCertCompany.setOnClickListener(mDoubleClickListener);
        mLayoutIrvCertPerson.setOnClickListener(mDoubleClickListener);
        mLayoutIrvPay.setOnClickListener(mDoubleClickListener);
        mLayoutIrvDingdan.setOnClickListener(mDoubleClickListener);
        mLayoutIrvJiedan.setOnClickListener(mDoubleClickListener);
        mLayoutIrvGonggao.setOnClickListener(mDoubleClickListener);
        mLayoutIrvGongzhonghao.setOnClickListener(mDoubleClickListener);
    }

    /**
     * Nothing is preloaded, so every article is fetched lazily on its first tap.
     */
    @Override
    protected void process(Bundle savedInstanceState) {
    }

    @Override
    protected void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        // An id not in the chain below does nothing beyond the superclass call.
        int id = v.getId();
        if (id == R.id.layout_irv_service_add) {//112
            link(112);
        } else if (id == R.id.layout_irv_service_publish) {//115
            link(115);
        } else if (id == R.id.layout_irv_cert_company) {//136
            link(136);
        } else if (id == R.id.layout_irv_cert_person) {//137
            link(137);
        } else if (id == R.id.layout_irv_dingdan) {//120
            link(120);
        } else if (id == R.id.layout_irv_jiedan) {//119
            link(119);
        } else if (id == R.id.layout_irv_pay) {//118
            link(118);
        } else if (id == R.id.layout_irv_gonggao) {//122
            link(122);
        } else if (id == R.id.layout_irv_gongzhonghao) {//121
            link(121);
        }
    }

    /**
     * Defaults to 0. Until mArticleRes is set, the check in link fails whatever this holds.
     */
    private int mArticleId;

    /**
     * Opens the article with the given id, either from the kept copy or by fetching it. Example:
     * tap 112 fetches it and keeps it as 112; tap 112 again reuses it; tap 115 fetches it and
     * replaces the kept copy.
     */
    private void link(int articleId) {
        WebViewParams params = new WebViewParams();
        // Reuse the cached article when the same one is requested again
        if (mArticleRes != null && mArticleId == articleId) {
            params.title = mArticleRes.getTitle();
            params.html = mArticleRes.getContent();
            WebViewActivity.showActivity(this, params);
            return;
        }
        IDParamsReq req = new IDParamsReq();
        // The request carries the id as a string, so 136 is sent as "136".
        req.setId(String.valueOf(articleId));
        ServiceFactory.getInstance().getRxCommonHttp().getArticleInfo(req, new ProgressSubscriber<>(articleRes -> {
            // The kept copy and its id are updated only on success. After a failed fetch the
            // previously kept article stays.
            this.mArticleRes = articleRes;
            mArticleId = articleId;
            // The lambda captures params created before the request, and fills it only once the
            // response arrives.
            params.title = this.mArticleRes.getTitle();
            params.html = this.mArticleRes.getContent();
            WebViewActivity.showActivity(this, params);
        }, mContext));
    }
}
