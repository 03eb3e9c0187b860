/*
 * Binds each VipPriceData row of a meal list to its item layout: the price comes from the jewel
 * count, the description is localized, and the colours and a tip view depend on the plan's day
 * count. The tv_btn view is registered for child clicks, so the adapter's child-click listener
 * receives button taps.
 */
package com.mt.hook.ui.vip.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.HookApplication;
import com.mt.hook.data.model.VipPriceData;
import com.mt.hook.repository.I18nRepo;
import com.mt.hookh.R;

public class VipAdapter extends BaseQuickAdapter<VipPriceData, BaseViewHolder> {
    /**
     * These three fields hold the views of the row bound most recently, because convert reassigns
     * all three on every call.
     */
    private AppCompatTextView priceView;
    private AppCompatTextView descView;
    private AppCompatTextView tipView;

    public VipAdapter() {
        super(R.layout.vip_meal_item_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VipPriceData item) {
        priceView = helper.getView(R.id.tv_price);
        descView = helper.getView(R.id.tv_desc);
        tipView = helper.getView(R.id.tv_tip);
        AppCompatTextView btn = helper.getView(R.id.tv_btn);

        helper.addOnClickListener(R.id.tv_btn);



        priceView.setTypeface(HookApplication.gilroyTypeface);

        // Plans longer than 365 days get the highlight colour and a visible tip, so 366 days is
        // highlighted and 365 is not. Both branches set colours and visibility because row views
        // are recycled.
        if (item.getDays() > 365) {
            priceView.setTextColor(mContext.getResources().getColor(R.color.vip_color));
            descView.setTextColor(mContext.getResources().getColor(R.color.vip_color));

            tipView.setVisibility(View.VISIBLE);
        } else {
            priceView.setTextColor(mContext.getResources().getColor(R.color.white));
            descView.setTextColor(Color.parseColor("#62ffffff"));
            tipView.setVisibility(View.GONE);
        }

        priceView.setText("" + item.getJewel());

        // A non-empty lookup overwrites the item's own description. Later binds of the same item
        // keep the localized text even if a later lookup comes back empty.
        String desc = I18nRepo.getInstance().getResource(item.getDescriptionI18n());
        if(!TextUtils.isEmpty(desc)){
            item.setDescription(desc);
        }

        descView.setText(item.getDescription());
    }
}
