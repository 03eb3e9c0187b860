/*
 * Styles the rows of the first-charge dialog list. The style depends only on the row's position:
 * the first row gets a highlighted look and every other row gets the normal look.
 */
package com.mt.hook.ui.recharge.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hookh.R;

public class DialogFirstChargeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DialogFirstChargeAdapter() {

        super(R.layout.dialog_first_charge_item_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

        View rootView = helper.getView(R.id.root_view);
        AppCompatTextView tvDiamond = helper.getView(R.id.tv_diamond);
        AppCompatTextView tvUnit = helper.getView(R.id.tv_unit);
        AppCompatTextView tvPrice = helper.getView(R.id.tv_price);
        AppCompatTextView tvGive = helper.getView(R.id.tv_give);
        AppCompatImageView ivArrow = helper.getView(R.id.iv_arrow);
        // Position 0 gets the blue gradient background, white text, a white gift badge and the
        // recommend arrow. Every other position gets the normal background, black diamond text,
        // red unit and price, a blue badge and the normal arrow. Both branches set the same six
        // properties, so a recycled row never keeps the other style.
        if (helper.getAdapterPosition() == 0) {
            //固定推荐项在首位


            rootView.setBackgroundResource(R.drawable.blue_gradient_radius16_bg);

            tvDiamond.setTextColor(mContext.getResources().getColor(R.color.white));
            tvUnit.setTextColor(mContext.getResources().getColor(R.color.white));
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.white));

            tvGive.setBackgroundResource(R.drawable.white_radius24_bg);

            ivArrow.setImageResource(R.mipmap.dialog_first_charge_recommend_arrow);
        } else {


            rootView.setBackgroundResource(R.drawable.login_pro_bac);

            tvDiamond.setTextColor(mContext.getResources().getColor(R.color.fontBlack));
            tvUnit.setTextColor(mContext.getResources().getColor(R.color.red));
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.red));

            tvGive.setBackgroundResource(R.drawable.blue_gradient_radius24_bg);

            ivArrow.setImageResource(R.mipmap.dialog_first_charge_normal_arrow);
        }
    }
}
