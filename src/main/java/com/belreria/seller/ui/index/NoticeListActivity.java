/*
 * Shows a paged pull-to-refresh list of article titles from a single category. A tapped row opens
 * that article's title and HTML content in WebViewActivity. The list is filled through the
 * BaseListRefreshActivity cycle: the base class calls requestListData, and loadDataList receives
 * the page. The last fetched article detail is kept, so tapping the same row again skips the
 * network call.
 */
package com.belreria.seller.ui.index;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.ArticleReq;
import com.belreria.library.model.ArticleRes;
import com.belreria.library.model.common.IDParamsReq;
import com.belreria.library.model.common.WebViewParams;
import com.belreria.library.ui.WebViewActivity;
import com.belreria.library.ui.common.BaseListRefreshActivity;
import com.belreria.library.widgets.NormalNullDataView;
import com.belreria.seller.R;

public class NoticeListActivity extends BaseListRefreshActivity<ArticleRes, ListView> {


    @BindView(R.id.layout_listview)
    PullToRefreshListView mLayoutListview;
    @BindView(R.id.layout_null_data_view)
    NormalNullDataView mLayoutNullDataView;
    @BindView(R.id.layout_pull_listView_root)
    RelativeLayout mLayoutPullListViewRoot;
    /**
     * Holds only the most recently fetched article. Tapping A, then B, then A makes three detail
     * requests; tapping A twice makes one.
     */
    private ArticleRes mArticleRes;

    @Override
    protected void initPageView() {
        mNormalTitleView.setTitleName("公告列表");
        setPullRefreshView(mLayoutListview, mLayoutNullDataView);
        // Sets up paging with the arguments 1 and 20; requestListData later reads the current
        // values back through getPageIndex and getPageSize.
        initListView(1, 20);
        mAdapter = new QuickAdapter<ArticleRes>(mContext, R.layout.item_message) {
            @Override
            protected void convert(BaseAdapterHelper helper, ArticleRes item) {
                // Only the title is bound to a row; the content is loaded on tap.
                helper.setText(R.id.item_tv_title, item.getTitle());
            }
        };
        // The click reads the article id from the adapter at the tapped position and hands it to
        // getDetail.
        setListViewAdapter(mAdapter, (parent, view, position, id) -> {
            getDetail(mAdapter.getItem(position).getId());
        });
    }

    @Override
    public void requestListData() {
        ArticleReq req = new ArticleReq();
        req.setCate_id("10");//公告分类id为10
        // The page and limit are sent as strings built by concatenation, for example page index 2
        // becomes "2".
        req.setPage("" + getPageIndex());
        req.setLimit("" + getPageSize());
        ServiceFactory.getInstance().getRxCommonHttp()
                .getArticleList(req, new ProgressSubscriber<>(list -> {
                    // Errors go to the base class's error listener, which handles the failure
                    // state of the list.
                    loadDataList(list);
                }, getErrorListener(), null));
    }

    private void getDetail(int id) {
        // Reuse applies only when the cached article's id equals the tapped id; otherwise a fresh
        // detail request is made.
        if (mArticleRes != null && mArticleRes.getId() == id) {
            WebViewParams webViewParams = new WebViewParams();
            webViewParams.title = mArticleRes.getTitle();
            webViewParams.html = mArticleRes.getContent();
            WebViewActivity.showActivity(this, webViewParams);
            return;
        }
        IDParamsReq req = new IDParamsReq();
        req.setId(id + "");
        ServiceFactory.getInstance().getRxCommonHttp()
                .getArticleInfo(req, new ProgressSubscriber<>(articleRes -> {
                    // The response replaces the cached article before the page opens, so a repeat
                    // tap on this row takes the cached path.
                    mArticleRes = articleRes;
                    WebViewParams webViewParams = new WebViewParams();
                    webViewParams.title = mArticleRes.getTitle();
                    webViewParams.html = mArticleRes.getContent();
                    WebViewActivity.showActivity(this, webViewParams);
                }, mContext));

    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pull_listview;
    }

    @Override
    protected void initPageViewListener() {

    }

    @Override
    protected void process(Bundle savedInstanceState) {

    }
}
