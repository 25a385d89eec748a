/*
 * Shows one server article as formatted text: when the page starts processing, it requests the
 * article by a fixed id and, on success, renders the article's HTML content into one TextView.
 */
package com.belreria.library.ui.usercenter;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.R;
import com.belreria.library.R2;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.common.IDParamsReq;
import com.belreria.library.ui.common.BaseActivity;

/**
 * 关于我们页，Html显示文章内容
 */
public class AboutUsActivity extends BaseActivity {

    @BindView(R2.id.layout_tv_tooltip)
    TextView mLayoutTvTooltip;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initPageView() {

    }

    @Override
    protected void process(Bundle savedInstanceState) {
        initArticleDetail();
    }

    @Override
    protected void initPageViewListener() {

    }

    /**
     * 初始化文章详情
     */
    private void initArticleDetail() {
        IDParamsReq params = new IDParamsReq();
        // The id is a constant string, so this page shows the same article on every visit;
        // pointing it at another article means changing this value.
        params.setId("124");
        ServiceFactory.getInstance().getRxCommonHttp().getArticleInfo(params, new ProgressSubscriber<>(articleRes -> {
            mLayoutTvTooltip.setText(Html.fromHtml(articleRes.getContent()));
        }, mContext));
    }
}
