/*
 * Lets a seller create a new service listing or edit an existing one, then submit it to the
 * server. When a BusinessServerRes is passed in, initData prefills the form and the request mReq
 * from it; otherwise the form starts empty. The pickers for charge, category, persons and baozhang
 * open with request codes 2 to 5, and onActivityResult copies their results into mReq. Album picks
 * use code 1 and are uploaded and tracked in mUploadList. submit validates the form and mReq,
 * calls add_server or edit_server_info, and posts an event before closing.
 */
package com.belreria.seller.ui.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.controls.albumview.AlbumActivity;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.photoview.PhotoGridView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.belreria.library.data.ServiceFactory;
import com.belreria.library.model.ArticleRes;
import com.belreria.library.model.ImageUploadRes;
import com.belreria.library.model.business.BusinessServerEditReq;
import com.belreria.library.model.business.BusinessServerRes;
import com.belreria.library.model.common.IDParamsReq;
import com.belreria.library.model.common.WebViewParams;
import com.belreria.library.model.event.ServerEvent;
import com.belreria.library.model.server.ServerCateRes;
import com.belreria.library.ui.WebViewActivity;
import com.belreria.library.ui.common.BaseActivity;
import com.belreria.library.utils.helper.AppHelper;
import com.belreria.library.utils.helper.ImageHelper;
import com.belreria.library.utils.helper.ViewAdapterHelper;
import com.belreria.seller.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class PublishServiceActivity extends BaseActivity {

    @BindView(R.id.layout_et_title)
    EditText mLayoutEtTitle;
    @BindView(R.id.item_tv_count)
    TextView mItemTvCount;
    @BindView(R.id.layout_et_msg)
    EditText mLayoutEtMsg;
    @BindView(R.id.layout_photoGridView)
    PhotoGridView mLayoutPhotoGridView;
    @BindView(R.id.layout_tv_tooltip)
    TextView mLayoutTvTooltip;
    @BindView(R.id.layout_tv_submit)
    RoundTextView mLayoutTvSubmit;
    @BindView(R.id.layout_irv_service_type)
    NormalTextImageRightView mLayoutIrvServiceType;
    @BindView(R.id.layout_irv_server_receive)
    NormalTextImageRightView mLayoutIrvServerReceive;
    @BindView(R.id.layout_irv_service_persons)
    NormalTextImageRightView mLayoutIrvServicePersons;
    @BindView(R.id.layout_irv_service_bz) // 服务保障
            NormalTextImageRightView mLayoutIrvServiceBz;
    @BindView(R.id.layout_irv_service_range)
    NormalTextImageRightView mLayoutIrvServiceRange;

    private ArticleRes mArticleRes;
    private int mArticleId;
    /**
     * Uploaded images in grid order. Each entry's URL ties it to a grid photo for deletion, and
     * its file id goes into the submitted img_id list.
     */
    private List<ImageUploadRes> mUploadList = new ArrayList<>();
    /**
     * Service being edited, read from the launching intent. Null means create mode, which picks
     * the title, skips prefilling and makes submit call add_server.
     */
    private BusinessServerRes mBusinessServerRes;

    /**
     * Request built up across the form. Pickers fill it as their results arrive, and submit adds
     * the title, content, image ids and the create or edit identifiers before sending it.
     */
    BusinessServerEditReq mReq = new BusinessServerEditReq();

    /**
     * Opens this screen for result with request code 1, packing res under "Key_Object" inside a
     * bundle stored as "Key_Bundle". initPageView reads it back with the same key, and a null res
     * opens the screen in create mode.
     */
    public static void showActivity(Activity activity, BusinessServerRes res) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", res);
        AGActivity.showActivityForResult(activity, PublishServiceActivity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_publish_service;
    }

    @Override
    protected void initPageView() {
        mBusinessServerRes = BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // The title text distinguishes publishing a new service from editing the passed one.
        if (mBusinessServerRes == null) {
            mNormalTitleView.setTitleName("发布服务");
        } else {
            mNormalTitleView.setTitleName("编辑服务");
        }

        mLayoutPhotoGridView.setPhotoGridView(4, 12, 9, false, false, true);
        mLayoutPhotoGridView.setShowDelete(true);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("发布服务即代表您同意服务到家");

        // Each clickable span opens an agreement article through link with a fixed article id. The
        // prefix text and both spans together form the tooltip.
        SpannableString spannableString = ViewAdapterHelper.setSpanClick(mContext, "《用户服务协议》", v -> link(142));

        SpannableString spannableString2 = ViewAdapterHelper.setSpanClick(mContext, "《隐私条款》", v -> link(143));
        builder.append(spannableString);
        builder.append(spannableString2);
        // LinkMovementMethod is needed for the TextView to route taps to the clickable spans;
        // without it the agreement links would not respond.
        mLayoutTvTooltip.setMovementMethod(LinkMovementMethod.getInstance());
        mLayoutTvTooltip.setText(builder);
    }

    @Override
    protected void initPageViewListener() {
        mLayoutPhotoGridView.setIPhotoGridViewListener(new PhotoGridView.IPhotoGridViewListener() {
            @Override
            public void onDelete(String url) {
                // Removes only the first upload whose URL matches the deleted photo, keeping
                // mUploadList in step with the grid. Breaking right after the removal also avoids
                // continuing to iterate a list that was just modified.
                for (ImageUploadRes model : mUploadList) {
                    if (model.getUrl().equals(url)) {
                        mUploadList.remove(model);
                        break;
                    }
                }
            }

            @Override
            public void onSelect(ArrayList<String> imgs, int tag) {

            }

            @Override
            public void onAdd(int max) {
                // Opens the album picker with request code 1, limited to max picks. The chosen
                // paths come back through onActivityResult and are uploaded.
                AlbumActivity.showActivity(PublishServiceActivity.this, 1, AppHelper.getAlbumOpenParams(mContext, max));
            }

            @Override
            public void loadImage(ImageView photoView, String httpThumbImageUrl) {
                ImageHelper.loadImage(mContext, httpThumbImageUrl, photoView);
            }

            @Override
            public String getHttpThumbImageUrl(String url) {
                return url;
            }
        });

        // All six views share one listener, and setOnDoubleClickListener dispatches on the view
        // id.
        mLayoutIrvServerReceive.setOnClickListener(mDoubleClickListener);
        mLayoutIrvServiceBz.setOnClickListener(mDoubleClickListener);
        mLayoutIrvServicePersons.setOnClickListener(mDoubleClickListener);
        mLayoutIrvServiceRange.setOnClickListener(mDoubleClickListener);
        mLayoutIrvServiceType.setOnClickListener(mDoubleClickListener);
        mLayoutTvSubmit.setOnClickListener(mDoubleClickListener);

        mLayoutEtTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 15 on every change; for example, typing "abc"
                // shows "3/15".
                mItemTvCount.setText(String.format(Locale.CHINA, "%d/15", s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        initData();
    }

    /**
     * Prefills the form from mBusinessServerRes and copies its values into mReq, so an unchanged
     * edit still passes submit's checks. It relies on initPageView having read the intent first,
     * and it does nothing in create mode.
     */
    private void initData() {
        if (mBusinessServerRes == null) {
            return;
        }

        mLayoutEtTitle.setText(mBusinessServerRes.getTitle());
        mLayoutEtMsg.setText(mBusinessServerRes.getContent());

        List<String> imgList = new ArrayList<>();
        // Existing images become both grid photos and ImageUploadRes entries with their ids. They
        // therefore count toward the required images and can be deleted like fresh uploads.
        for (ServerCateRes.ImgBean imgBean : mBusinessServerRes.getImg_src()) {
            imgList.add(imgBean.getUrl());
            ImageUploadRes imageUploadRes = new ImageUploadRes(imgBean.getId(), imgBean.getUrl());
            mUploadList.add(imageUploadRes);
        }
        mLayoutPhotoGridView.addPhotos(imgList);

        // 服务类型
        mReq.setCate_id(mBusinessServerRes.getCate_id() + "");
        mLayoutIrvServiceType.setRightValue(mBusinessServerRes.getCate_name());

        // 收费
        mLayoutIrvServerReceive.setRightValue("￥" + mBusinessServerRes.getCharge_price());

        // The charge fields are copied as a group, matching how onActivityResult applies them for
        // request code 2.
        mReq.setCharge_type(mBusinessServerRes.getCharge_type()+"");
        mReq.setCharge_price(mBusinessServerRes.getCharge_price());
        mReq.setDeposit_price(mBusinessServerRes.getDeposit_price());
        mReq.setCharge_unit_id(mBusinessServerRes.getCharge_unit_id()+"");
        mReq.setIs_refund(mBusinessServerRes.getIs_refund()+"");

        // 服务人员
        mReq.setPerson_id(mBusinessServerRes.getPerson_id());
        // Only a generic "selected" label is shown; the person id itself lives in mReq.
        mLayoutIrvServicePersons.setRightValue("已选择");

        // 服务保障
        mLayoutIrvServiceBz.setRightValue(mBusinessServerRes.getBaozhang());
        mReq.setBaozhang(mBusinessServerRes.getBaozhang());
    }

    @Override
    protected void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int i = v.getId();
        // These request codes must match the branches in onActivityResult: 2 for charge, 3 for
        // category, 4 for persons and 5 for baozhang.
        if (i == R.id.layout_irv_server_receive) {
            launchActivity(ServiceReceiveMoneyActivity.class, 2);

        } else if (i == R.id.layout_irv_service_bz) {
            launchActivity(ServiceSafeActivity.class, 5);

        } else if (i == R.id.layout_irv_service_persons) {
            ServicePersonsActivity.showActivity((Activity) mContext, 4, mReq.getPerson_id());

        } else if (i == R.id.layout_irv_service_range) {

        } else if (i == R.id.layout_irv_service_type) {
            launchActivity(ServiceTypesActivity.class, 3);

        } else if (i == R.id.layout_tv_submit) {
            submit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Album results use AlbumActivity.ResultCode, while the other pickers report 200. A null
        // data intent is ignored in every branch.
        if (requestCode == 1 && resultCode == AlbumActivity.ResultCode && data != null) {
            ArrayList<String> selectImg = data.getStringArrayListExtra("Album_Key");
            uploadImage(selectImg);

        } else if (requestCode == 2 && resultCode == 200 && data != null) {
            // The charge picker returns a whole BusinessServerEditReq. Only its charge fields are
            // copied, so the other mReq fields stay as they were.
            BusinessServerEditReq res = data.getParcelableExtra("Key_Object");
            mLayoutIrvServerReceive.setRightValue("￥" + res.getCharge_price());

            mReq.setCharge_type(res.getCharge_type());
            mReq.setCharge_price(res.getCharge_price());
            mReq.setDeposit_price(res.getDeposit_price());
            mReq.setCharge_unit_id(res.getCharge_unit_id());
            mReq.setIs_refund(res.getIs_refund());

        } else if (requestCode == 3 && resultCode == 200 && data != null) {
            ServerCateRes res = data.getParcelableExtra("Key_Object");
            mReq.setCate_id(res.getId()+"");
            mLayoutIrvServiceType.setRightValue(res.getName());

        } else if (requestCode == 4 && resultCode == 200 && data != null) {
            String person_id = data.getStringExtra("Key_Object");
            mReq.setPerson_id(person_id);
            mLayoutIrvServicePersons.setRightValue("已选择");

        } else if (requestCode == 5 && resultCode == 200 && data != null) {
            // The selected baozhang entries are turned into one comma-separated string by
            // StringUtils.listToString, and that same string is both shown and sent.
            List<String> baozhangList = data.getStringArrayListExtra("Key_Object");
            String btn_baozhang = StringUtils.listToString(baozhangList, ",");
            mLayoutIrvServiceBz.setRightValue(btn_baozhang);
            mReq.setBaozhang(btn_baozhang);
        }
    }

    /**
     * Uploads the picked local paths in one request. On success, the returned entries are appended
     * to mUploadList and their server URLs are added to the grid, so each grid photo has a
     * matching upload for deletion and for submit.
     */
    private void uploadImage(List<String> list) {
        ServiceFactory.getInstance().getRxCommonHttp()
                .uploadImageList(list,
                        new ProgressSubscriber<>(res -> {
                            mUploadList.addAll(res);
                            List<String> imgList = new ArrayList<>();
                            for (ImageUploadRes model : res) {
                                imgList.add(model.getUrl());
                            }
                            mLayoutPhotoGridView.addPhotos(imgList);
                        }, mContext));
    }

    private void submit() {
        // Checks run in screen order and stop at the first failure with a toast. Title and content
        // are written into mReq as they pass, so a later failure leaves them set; the next attempt
        // overwrites them.
        String title = mLayoutEtTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            toast("请填写标题");
            return;
        }
        mReq.setTitle(title);

        String content = mLayoutEtMsg.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            toast("请填写服务介绍");
            return;
        }
        mReq.setContent(content);

        // Joins the file ids of all uploads with commas; for example, ids 7 and 9 give "7,9". An
        // empty list leaves the string empty, which fails the image check.
        StringBuilder builder = new StringBuilder();
        if (mUploadList != null && mUploadList.size() > 0) {
            for (int i = 0; i < mUploadList.size(); i++) {
                builder.append(mUploadList.get(i).getFile_id());
                if (i != mUploadList.size() - 1) {
                    builder.append(",");
                }
            }
        }
        if (TextUtils.isEmpty(builder.toString())) {
            toast("请上传服务图片");
            return;
        }

        if (TextUtils.isEmpty(mReq.getCate_id())) {
            toast("请选择服务种类");
            return;
        }

        // charge_type stands for the whole charge group, which is set either by prefilling or by
        // the charge picker.
        if (TextUtils.isEmpty(mReq.getCharge_type())) {
            toast("请编辑服务收费");
            return;
        }

        if (TextUtils.isEmpty(mReq.getPerson_id())) {
            toast("请选择服务人员");
            return;
        }

        if (TextUtils.isEmpty(mReq.getBaozhang())) {
            toast("请选择服务保障");
            return;
        }
        mReq.setImg_id(builder.toString());

        // Create mode sends the inherited user_id as business_id and posts ServerPublishEvent,
        // while edit mode sends the service id and posts ServerUpdateEvent. In both cases the
        // screen closes only after the request succeeds.
        if (mBusinessServerRes == null) {
            mReq.setBusiness_id(user_id);

            ServiceFactory.getInstance().getRxBusinessHttp()
                    .add_server(mReq,
                            new ProgressSubscriber<>(res -> {
                                EventBus.getDefault().post(new ServerEvent.ServerPublishEvent());
                                finishActivity();
                            }, mContext));
        } else {
            mReq.setId(mBusinessServerRes.getId()+"");

            ServiceFactory.getInstance().getRxBusinessHttp()
                    .edit_server_info(mReq,
                            new ProgressSubscriber<>(res -> {
                                EventBus.getDefault().post(new ServerEvent.ServerUpdateEvent());
                                finishActivity();
                            }, mContext));
        }
    }

    private void link(int id) {
        // p is filled in both branches before WebViewActivity is shown. In the fetch branch this
        // happens inside the success callback, after the request returns.
        final WebViewParams p = new WebViewParams();
        // The last fetched article is cached together with its id, both set once the fetch
        // succeeds. Tapping the same link again reuses it without a request, and a different id
        // triggers a new fetch.
        if (mArticleRes == null || mArticleId != id) {
            IDParamsReq req = new IDParamsReq();
            req.setId(String.valueOf(id));
            ServiceFactory.getInstance().getRxCommonHttp()
                    .getArticleInfo(req
                            , new ProgressSubscriber<>(res -> {
                                mArticleRes = res;
                                mArticleId = id;
                                p.title = mArticleRes.getTitle();
                                p.html = mArticleRes.getContent();
                                WebViewActivity.showActivity(this, p);
                            }, mContext));
        } else {
            p.title = mArticleRes.getTitle();
            p.html = mArticleRes.getContent();
            WebViewActivity.showActivity(this, p);
        }
    }

}
