/*
 * Shows the seller home page: the business name from cached business info, the title of the latest
 * notice, and tiles that open the service, appraisal, personnel and notice-list screens. process()
 * requests an article list and keeps only the first item's id and title. Tapping the tooltip then
 * uses that id to fetch the article body once, caches the response in mArticleRes and opens it in
 * a web view. Click handling is attached through the inherited mDoubleClickListener, and
 * setOnDoubleClickListener maps each view id to its action.
 */
package com.belreria.seller.ui.index.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.ArticleReq;
import com.belreria.library.model.ArticleRes;
import com.belreria.library.model.business.BusinessInfoRes;
import com.belreria.library.model.common.IDParamsReq;
import com.belreria.library.model.common.WebViewParams;
import com.belreria.library.ui.WebViewActivity;
import com.belreria.library.ui.common.BaseFragment;
import com.belreria.library.utils.helper.DataHelper;
import com.belreria.seller.R;
import com.belreria.seller.ui.index.NoticeListActivity;
import com.belreria.seller.ui.service.PublishServiceActivity;
import com.belreria.seller.ui.service.ServiceAppraiseManageActivity;
import com.belreria.seller.ui.service.ServicePersonManageActivity;

import java.util.List;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.layout_tv_tooltip) TextView mLayoutTvTooltip;
    @BindView(R.id.layout_img_advert) ImageView mLayoutImgAdvert;
    @BindView(R.id.layout_tv_title) TextView mLayoutTvTitle;
    @BindView(R.id.layout_send_service) LinearLayout mLayoutSendService;
    @BindView(R.id.layout_appraise_manage) LinearLayout mLayoutAppraiseManage;
    @BindView(R.id.layout_person_manage) LinearLayout mLayoutPersonManage;
    @BindView(R.id.layout_gonggao) LinearLayout mLayoutGongGao;

    /**
     * Id of the first article returned by initNewNotice. It stays 0 until that request returns a
     * non-empty list, and getDetail treats 0 as "no notice loaded yet".
     */
    private int mNewNoticeId;
    /**
     * Detail response kept after the first successful getArticleInfo, so later taps open the web
     * view without another request.
     */
    private ArticleRes mArticleRes;
    /**
     * Read from DataHelper in initPageView and only used here for the title text.
     */
    BusinessInfoRes mBusinessInfoRes;

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initPageView(View view) {
        //用户信息
        mBusinessInfoRes = DataHelper.getInstance().getBusinessInfoRes();
        // DataHelper must already hold business info when the page is built; a null result makes
        // getName throw.
        mLayoutTvTitle.setText(mBusinessInfoRes.getName());
    }

    @Override
    protected void initPageViewListener() {
        mLayoutSendService.setOnClickListener(mDoubleClickListener);
        mLayoutAppraiseManage.setOnClickListener(mDoubleClickListener);
        mLayoutPersonManage.setOnClickListener(mDoubleClickListener);
        mLayoutImgAdvert.setOnClickListener(mDoubleClickListener);
        mLayoutTvTooltip.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        // The notice request starts each time process runs. Taps on the tooltip do nothing until
        // its callback sets mNewNoticeId.
        initNewNotice();
    }

    @Override
    protected void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        switch (v.getId()) {
            case R.id.layout_send_service://发布服务
                launchActivity(PublishServiceActivity.class);
                break;
            case R.id.layout_appraise_manage://评价管理
                launchActivity(ServiceAppraiseManageActivity.class);
                break;
            case R.id.layout_person_manage://人员管理
                launchActivity(ServicePersonManageActivity.class);
                break;
            case R.id.layout_tv_tooltip:
                getDetail();
                break;
            // The advert image opens the whole notice list, while the tooltip opens only the
            // newest notice.
            case R.id.layout_img_advert:
                launchActivity(NoticeListActivity.class);
                break;
        }
    }

    private void initNewNotice() {
        ArticleReq articleReq = new ArticleReq();
        // The category filter is sent as the string shown. Only the first returned article is used
        // below.
        articleReq.setCate_id("10");
        ServiceFactory.getInstance().getRxCommonHttp().getArticleList(articleReq,
                new ProgressSubscriber<List<ArticleRes>>(res -> {
                    // A null or empty list leaves the tooltip text from the layout and
                    // mNewNoticeId at 0, so taps on it are ignored.
                    if (res == null || res.size() == 0) {
                        return;
                    }
                    mNewNoticeId = res.get(0).getId();
                    // The title goes through Html.fromHtml, so markup in it is shown as styled
                    // text rather than as raw tags.
                    mLayoutTvTooltip.setText(Html.fromHtml(res.get(0).getTitle()));
                }, mContext));
    }

    private void getDetail() {
        if (mNewNoticeId == 0) {
            return;
        }
        // The cached branch returns early, so the network call below runs at most once per cached
        // response.
        if (this.mArticleRes != null) {
            WebViewParams params = new WebViewParams();
            params.title = this.mArticleRes.getTitle();
            params.html = this.mArticleRes.getContent();
            WebViewActivity.showActivity(HomeFragment.this, params);
            return;
        }
        //查询公告详情
        IDParamsReq req = new IDParamsReq();
        // The int id becomes a string by concatenation, e.g. 42 becomes "42".
        req.setId("" + mNewNoticeId);
        ServiceFactory.getInstance().getRxCommonHttp().getArticleInfo(req,
                new ProgressSubscriber<ArticleRes>(res -> {
                    // The callback expects a non-null response. The cache is written first, so the
                    // next tap takes the early branch above.
                    this.mArticleRes = res;
                    WebViewParams params = new WebViewParams();
                    params.title = HomeFragment.this.mArticleRes.getTitle();
                    params.html = HomeFragment.this.mArticleRes.getContent();
                    WebViewActivity.showActivity(HomeFragment.this, params);

                }, mContext));
    }
}
