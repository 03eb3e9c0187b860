/*
 * Fills one row of the ranking list from a RankList entry. It shows the entry's order number, its
 * avatar as a circle with a placeholder, its name and its income, and uses the app's shared Gilroy
 * typeface for the number and income fields.
 */
package com.mt.hook.ui.rank.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.HookApplication;
import com.mt.hook.data.model.RankList;
import com.mt.hook.loader.ImageLoader;
import com.mt.hookh.R;

public class RankAdapter extends BaseQuickAdapter<RankList, BaseViewHolder> {

    public RankAdapter() {
        super(R.layout.rank_item_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RankList item) {
        AppCompatTextView tvIndex = holder.getView(R.id.tv_index);
        AppCompatImageView ivAvatar = holder.getView(R.id.iv_avatar);
        AppCompatTextView tvOnline = holder.getView(R.id.tv_online);
        AppCompatTextView tvName = holder.getView(R.id.tv_name);
        AppCompatTextView tvIncome = holder.getView(R.id.tv_income);

        tvIncome.setTypeface(HookApplication.gilroyTypeface);
        tvIndex.setTypeface(HookApplication.gilroyTypeface);

        holder.getAdapterPosition();
        // The order number is not a raw server value: RankFragment assigns it before the entries
        // reach this adapter, so it reflects the entry's position in the whole ranking.
        tvIndex.setText(item.getOrderNumber() + "");

        // The placeholder and the error image are both the avatar placeholder, so an empty or
        // failing URL still shows a circular default avatar.
        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(mContext);
        builder.withErrorRes(R.mipmap.avatar_placeholder);
        builder.withPlaceholderRes(R.mipmap.avatar_placeholder);
        builder.withCircleCrop(true);
        builder.build().loadUrl(item.getHead(), ivAvatar);
        tvName.setText(item.getName());
        tvIncome.setText(item.getCountIncome() + "");
    }
}
