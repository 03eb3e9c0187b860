/*
 * Fills one row per payment channel with the channel name and a discount label that appears only
 * for hot channels. A dash divider shows under every row except the last.
 */
package com.mt.hook.ui.recharge.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.data.model.ChargeChannelData;
import com.mt.hookh.R;

public class ChargeMethodAdapter extends BaseQuickAdapter<ChargeChannelData, BaseViewHolder> {

    public ChargeMethodAdapter() {

        super(R.layout.charge_method_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChargeChannelData item) {

        AppCompatTextView tvTitle = helper.getView(R.id.tv_title);
        AppCompatTextView tvDiscount = helper.getView(R.id.tv_discount);
        View dash = helper.getView(R.id.dash);

        tvTitle.setText(item.getName());
        // GONE rather than INVISIBLE, so rows that are not hot leave no space for the label.
        tvDiscount.setVisibility(item.isHot() ? View.VISIBLE : View.GONE);
        // With three channels, positions 0 and 1 show the dash and position 2 hides it; both
        // branches set it, so reused rows never keep a stale state.
        if (helper.getAdapterPosition() == mData.size() - 1) {

            dash.setVisibility(View.GONE);
        } else {

            dash.setVisibility(View.VISIBLE);
        }
    }
}
