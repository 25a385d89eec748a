/*
 * Binds each service record to a row of the seller's service list, and turns the row's buttons
 * into calls back into the owning ServiceListFragment. The row shows the first image, the title
 * and a price per unit. The record's status decides which action buttons show, and its promotion
 * and recommend flags decide the colours of those two labels. No request is sent here: the
 * fragment's del, updateStatus, updateRecommend and showServiceSalesActivity do that work.
 */
package com.belreria.seller.ui.service;

import android.content.Context;
import android.view.View;

import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.flyco.roundview.RoundTextView;
import com.belreria.library.model.business.BusinessServerRes;
import com.belreria.library.utils.helper.ImageHelper;
import com.belreria.seller.R;

import java.util.Locale;

class ServiceListAdapter extends QuickAdapter<BusinessServerRes> {

    /**
     * Receives every button action, and supplies mContext for image loading.
     */
    final ServiceListFragment fragment;

    final int inactiveColor;
    final int activeColor;

    ServiceListAdapter(ServiceListFragment fragment, Context context, int layoutId, int inactiveColor, int activeColor) {
        super(context, layoutId);
        this.fragment = fragment;
        this.inactiveColor = inactiveColor;
        this.activeColor = activeColor;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, final BusinessServerRes item) {
        // Only the first image of the record is shown.
        final String url = item.getImg_src().get(0).getUrl();
        ImageHelper.loadImage(fragment.mContext, url, helper.getView(R.id.item_img));
        helper.setText(R.id.item_tv_title, item.getTitle());
        // The two strings are inserted unchanged. Example: price "99" and unit "hour" give
        // "99/hour".
        helper.setText(R.id.item_tv_price, String.format(Locale.CHINA,
                "%s/%s", item.getCharge_price(), item.getUnit_name()));

        // Status 1 hides delete and gives the status button one text. Any other status also shows
        // delete and uses the other text. ServiceListFragment.updateStatus uses the same status
        // test to choose the new status.
        if (item.getStatus() == 1) {
            // 上线状态
            helper.setVisible(R.id.item_tv_del, false);
            helper.setVisible(R.id.item_tv_online, true);
            helper.setText(R.id.item_tv_online, "\u4e0b\u7ebf");
        } else {
            helper.setVisible(R.id.item_tv_del, true);
            helper.setVisible(R.id.item_tv_online, true);
            helper.setText(R.id.item_tv_online, "\u4e0a\u7ebf");
            // Delete goes through the fragment's confirmation dialog, not straight to the server.
            helper.setOnClickListener(R.id.item_tv_del, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.del(item);
                }
            });
        }

        final RoundTextView item_tv_recommend = helper.getView(R.id.item_tv_recommend);
        final RoundTextView item_tv_sale = helper.getView(R.id.item_tv_sale);
        // Both flags arrive as strings, with 0 passed as the fallback. Only a value of 1
        // highlights a label.
        int isSale = StringUtils.SafeInt(item.getIs_promotion(), 0);
        int isRecommend = StringUtils.SafeInt(item.getIs_recommend(), 0);

        // Rows are recycled, so both labels are reset to inactiveColor before the flags are applied.
        // Without the reset, a previous item's highlight would remain.
        item_tv_sale.setTextColor(inactiveColor);
        item_tv_recommend.setTextColor(inactiveColor);
        if (isSale == 1)
            item_tv_sale.setTextColor(activeColor);
        if (isRecommend == 1)
            item_tv_recommend.setTextColor(activeColor);

        // These listeners are set on every bind, so a recycled row always calls back with its
        // current item.
        helper.setOnClickListener(R.id.item_tv_recommend, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.updateRecommend(item);
            }
        });

        // The fragment decides what a tap does: it confirms cancelling an active promotion, or it
        // opens the price screen.
        helper.setOnClickListener(R.id.item_tv_sale, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.showServiceSalesActivity(item);
            }
        });

        helper.setOnClickListener(R.id.item_tv_online, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.updateStatus(item);
            }
        });

    }
}
