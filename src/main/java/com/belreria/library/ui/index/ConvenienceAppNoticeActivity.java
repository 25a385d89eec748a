/*
 * Shows one fixed server article in a WebView. process fetches the article with id "126" once per
 * creation and loads its HTML content straight into the view.
 */
package com.belreria.library.ui.index;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.R;
import com.belreria.library.R2;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.common.IDParamsReq;
import com.belreria.library.ui.common.BaseActivity;

public class ConvenienceAppNoticeActivity extends BaseActivity {

    @BindView(R2.id.layout_webView)
    WebView mLayoutWebView;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_convenience_app_notice;
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        initArticleDetail();
    }

    @Override
    protected void initPageView() {

    }

    private void initArticleDetail() {
        IDParamsReq idParamsReq = new IDParamsReq();
        idParamsReq.setId("126");
        ServiceFactory.getInstance().getRxCommonHttp().getArticleInfo(idParamsReq, new ProgressSubscriber<>(articleRes -> {
            // The content is loaded as HTML text with an empty base URL, so relative links inside
            // it have no base to resolve against.
            mLayoutWebView.loadDataWithBaseURL("", articleRes.getContent(), "text/html; charset=UTF-8", null, null);
        }, mContext));
    }

    @Override
    protected void initPageViewListener() {

    }

}
