/*
 * Shows a seller's paged list of order comments, each with author, date, star rating, text, photo
 * grid and replies, and lets the seller reply to or delete a comment. The base list activity
 * drives paging. requestListData fetches a page using user_id as the business id and hands it to
 * loadDataList, while the row adapter built in initPageView renders each OrderCommentRes. Tapping
 * a row's reply button or one of its replies opens comment, which posts the reply and appends it
 * locally. Choosing a row's swipe menu item calls del, which deletes the comment on the server and
 * then drops the row.
 */
package com.belreria.seller.ui.service;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.text.Html;

import butterknife.BindView;

import com.ag.common.date.DateUtil;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.photoview.ShowBigImageActivity;
import com.ag.controls.photoview.ShowImageParams;
import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.common.IDParamsReq;
import com.belreria.library.model.usercenter.order.OrderCommentGetReq;
import com.belreria.library.model.usercenter.order.OrderCommentReplyReq;
import com.belreria.library.model.usercenter.order.OrderCommentReplyRes;
import com.belreria.library.model.usercenter.order.OrderCommentRes;
import com.belreria.library.ui.common.BaseListRefreshActivity;
import com.belreria.library.utils.helper.ImageHelper;
import com.belreria.library.utils.helper.ViewAdapterHelper;
import com.belreria.library.widgets.CommentPopup;
import com.belreria.library.widgets.NormalNullDataView;
import com.belreria.seller.R;
import com.willy.ratingbar.ScaleRatingBar;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the three layout views below by id; mAdapter, mContext, user_id and mNormalTitleView are
 * inherited from the base list activity.
 */
public class ServiceAppraiseManageActivity extends BaseListRefreshActivity<OrderCommentRes,SwipeMenuListView> {
    @BindView(R.id.layout_listview)
    PullToRefreshSwipeListView mLayoutListview;
    @BindView(R.id.layout_null_data_view)
    NormalNullDataView mLayoutNullDataView;
    @BindView(R.id.layout_pull_listView_root)
    RelativeLayout mLayoutPullListViewRoot;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pullrefresh_swiplistview;
    }

    @Override
    protected void initPageViewListener() {
    }

    @Override
    protected void process(Bundle savedInstanceState) {

    }

    @Override
    protected void initPageView() {
        mNormalTitleView.setTitleName("评价管理");
        setPullRefreshView(mLayoutListview,mLayoutNullDataView);
        initListView(1, 20);
        // Computed once, so every photo cell in every row gets the same height; AutoUtils scales
        // the design value 88 to the screen.
        final int singleWidth = AutoUtils.getPercentWidthSize(88);
        mAdapter=new QuickAdapter<OrderCommentRes>(mContext,R.layout.item_appraise) {
            @Override
            protected void convert(BaseAdapterHelper helper, OrderCommentRes item) {
                ImageHelper.loadImage(ServiceAppraiseManageActivity.this.mContext, item.getUser().getHeadimg_src(), helper.getView(R.id.item_img));
                ((TextView) helper.getView(R.id.item_tv_title)).setText(item.getUser().getNickname());
                ((TextView) helper.getView(R.id.item_tv_date)).setText(DateUtil.getStringDateFormat(((long) item.getCreate_time()) * 1000, "yyyy-MM-dd"));
                // Praise is parsed through SafeFloat with 0f as the fallback value, and the result
                // sets the stars.
                float praise = StringUtils.SafeFloat(item.getPraise(),0f);
                ((ScaleRatingBar) helper.getView(R.id.item_ratingBar)).setRating(praise);

                ((TextView) helper.getView(R.id.item_tv_msg)).setText(item.getContent());
                GridView gridView = helper.getView(R.id.item_gridView);
                // A fresh image adapter is made for each bound row, so the click listener below
                // captures this row's own image list.
                final QuickAdapter<String> quickAdapter = new QuickAdapter<String>(ServiceAppraiseManageActivity.this.mContext, R.layout.item_image) {
                    @Override
                    protected void convert(BaseAdapterHelper helper, String item) {
                        ((ImageView) helper.getView(R.id.item_img)).setScaleType(ImageView.ScaleType.CENTER_CROP);
                        ImageHelper.loadImage(ServiceAppraiseManageActivity.this.mContext, item, helper.getView(R.id.item_img));
                    }
                };
                quickAdapter.setiAutoView(view -> view.getLayoutParams().height = singleWidth);
                gridView.setAdapter(quickAdapter);
                gridView.setOnItemClickListener((parent, view, position, id) -> {
                    // Opens the full-screen viewer on this row's whole image list, starting at the
                    // tapped position.
                    ShowImageParams showImageParams = new ShowImageParams(quickAdapter.getData(), position);
                    ShowBigImageActivity.showActivity((Activity) ServiceAppraiseManageActivity.this.mContext, view, showImageParams);
                });
                quickAdapter.clear();
                // With a null or empty image list the grid stays empty.
                if(item.getCommet_img()!=null&&item.getCommet_img().size()>0){
                    quickAdapter.addAll(item.getCommet_img());
                }
                // Replying from the button passes no target reply.
                helper.setOnClickListener(R.id.item_tv_reply,(view)->{
                    comment(item,null);
                });
                // Rows are recycled, so the reply block is hidden first. It is shown again only
                // when this comment has at least one reply; otherwise binding stops here.
                helper.setVisible(R.id.item_reply_content,false);
                if (item.getCommentReply() == null || item.getCommentReply().size()==0) {
                    return;
                }
                helper.setVisible(R.id.item_reply_content,true);
                final ListView replyListView = helper.getView(R.id.item_listView);
                final QuickAdapter<OrderCommentReplyRes> replyAdapter = new QuickAdapter<OrderCommentReplyRes>(ServiceAppraiseManageActivity.this.mContext, R.layout.item_comment_reply) {
                    @Override
                    protected void convert(BaseAdapterHelper helper, OrderCommentReplyRes item) {
                        // Each reply line shows its author id in grey, or 我 when that id equals
                        // user_id, followed by the reply content. Html.fromHtml applies the font
                        // colour.
                        helper.setText(R.id.item_tv_title, Html.fromHtml(String.format("<font color='#999999'>%s的回复：</font>%s",(item.getUser_id().equals(user_id)?"我":item.getUser_id()),item.getContent())));
                    }
                };
                replyAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
                replyListView.setAdapter(replyAdapter);
                // Tapping a reply also replies to the parent comment item and passes the tapped
                // reply as the second argument.
                replyListView.setOnItemClickListener((parent,  view,  position,  id)->{
                    OrderCommentReplyRes commentReplyRes=replyAdapter.getItem(position);
                    comment(item,commentReplyRes);
                });
                replyAdapter.clear();
                // No null check is needed here, because the early return above already rejected
                // null or empty reply lists.
                replyAdapter.addAll(item.getCommentReply());
            }
        };
        setListViewAdapter(mAdapter);
        ViewAdapterHelper.setSwipeListMenuCreator(mContext,getAbsListView());
        // The swipe menu item deletes the comment at that position; the row is removed only after
        // the server confirms in del.
        getAbsListView().setOnMenuItemClickListener((position, menu, controlValue) -> {
            OrderCommentRes item=mAdapter.getItem(position);
            del(item);
            return false;
        });
        getAbsListView().addFooterView(View.inflate(mContext,R.layout.layout_swipe_delete_tip,null));
    }

    @Override
    public void requestListData() {
        OrderCommentGetReq req=new OrderCommentGetReq();
        // Comments are requested by business id, which is set from user_id; page and limit are
        // sent as strings.
        req.setBusiness_id(user_id);
        req.setPage(""+getPageIndex());
        req.setLimit(""+getPageSize());
        // On success loadDataList receives the page; failures go to the base class error listener.
        ServiceFactory.getInstance().getRxUserHttp().getComments(req,new ProgressSubscriber<>(
                list->loadDataList(list),getErrorListener(),null));
    }
/**
     * param responseEntity 当前回复的评论  replyEntity 被回复的评论
     *
     */
    final void comment( OrderCommentRes responseEntity , OrderCommentReplyRes replyEntity) {

        // The popup is anchored on the list root, and nothing is sent until its listener receives
        // the typed content.
        CommentPopup commentPopup=new CommentPopup(mContext);
        commentPopup.show(mLayoutPullListViewRoot);
        commentPopup.setCommentPopupListener(content -> {
            OrderCommentReplyReq req=new OrderCommentReplyReq();
            req.setUser_id(user_id);
            req.setContent(content);
            // The comment_id is always the top-level comment's id, even when the reply was started
            // from an existing reply.
            req.setComment_id(""+responseEntity.getId());
            ServiceFactory.getInstance().getRxUserHttp().commentReply(req,new ProgressSubscriber<>(result->{
                // After the server accepts the reply, it is rebuilt locally from user_id and
                // content and appended, so the list updates without refetching the page.
                OrderCommentReplyRes commentReplyRes=new OrderCommentReplyRes();
                commentReplyRes.setUser_id(user_id);
                commentReplyRes.setComment_id(""+responseEntity.getId());
                commentReplyRes.setContent(content);
                List<OrderCommentReplyRes> replies=responseEntity.getCommentReply();
                // A comment with no replies yet gets a new list, which is stored back with
                // setCommentReply so its row then shows the reply block.
                if(replies==null)replies=new ArrayList<>();
                replies.add(commentReplyRes);
                responseEntity.setCommentReply(replies);
                mAdapter.notifyDataSetChanged();
            },mContext));
        });
    }

    /**
     * Deletes by id. On success the entity is removed from the adapter and the open swipe menu is
     * closed; on failure the row stays.
     */
    private void del(OrderCommentRes entity) {
        IDParamsReq req=new IDParamsReq();
        req.setId(""+entity.getId());
        ServiceFactory.getInstance().getRxUserHttp().delCommentOrder(req,new ProgressSubscriber<>(result -> {
            mAdapter.remove(entity);
            getAbsListView().smoothCloseMenu();
        },mContext));
    }
}
