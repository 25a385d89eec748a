/*
 * Shows one of two help articles in a web view screen, chosen by which row is tapped. Each row
 * maps to a fixed article id. link fetches that article's title and content from the server and
 * opens WebViewActivity with them. The last fetched article and its id are kept, so tapping the
 * same row again opens it without another request. Tapping the other row fetches anew and replaces
 * the cached article.
 */
package com.belreria.library.ui.usercenter;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.R;
import com.belreria.library.R2;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.ArticleRes;
import com.belreria.library.model.common.IDParamsReq;
import com.belreria.library.model.common.WebViewParams;
import com.belreria.library.ui.WebViewActivity;
import com.belreria.library.ui.common.BaseActivity;

public class HelperActivity extends BaseActivity {

    @BindView(R2.id.layout_irv_question)
    NormalTextImageRightView mLayoutIrvQuestion;
    @BindView(R2.id.layout_irv_contact)
    NormalTextImageRightView mLayoutIrvContact;

    /**
     * Id of the article in mArticleRes, or of the one being fetched. It is set before the request
     * returns.
     */
    private int mArticleId;
    private ArticleRes mArticleRes;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_helper;
    }

    @Override
    protected void initPageView() {
    }

    @Override
    protected void initPageViewListener() {
        mLayoutIrvQuestion.setOnClickListener(mDoubleClickListener);
        mLayoutIrvContact.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {

    }

    @Override
    protected void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_irv_question) {
            link(144);
        } else if (id == R.id.layout_irv_contact) {
            link(145);
        }
    }

    private void link(final int articleId) {
        final WebViewParams params = new WebViewParams();
        // A request is needed when nothing is cached or the cached id differs. For example,
        // tapping 144 and then 144 fetches once, while tapping 144 and then 145 fetches twice.
        if (mArticleRes == null || mArticleId != articleId) {
            mArticleId = articleId;
            IDParamsReq param = new IDParamsReq();
            param.setId(String.valueOf(mArticleId));

            ServiceFactory.getInstance().getRxCommonHttp().getArticleInfo(param, new ProgressSubscriber<>(model -> {
                mArticleRes = model;
                params.title = mArticleRes.getTitle();
                params.html = mArticleRes.getContent();
                WebViewActivity.showActivity(HelperActivity.this, params);
            }, mContext));
        } else {
            params.title = mArticleRes.getTitle();
            params.html = mArticleRes.getContent();
            WebViewActivity.showActivity(this, params);
        }
    }
}
