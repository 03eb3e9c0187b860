/*
 * Renders each LevelDisplay as a row with its name, its number range and a cover image loaded from
 * its URL.
 */
package com.mt.hook.ui.mine.level;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.data.model.LevelDisplay;
import com.mt.hook.loader.ImageLoader;
import com.mt.hookh.R;

public class LevelDisplayAdapter extends BaseQuickAdapter<LevelDisplay, BaseViewHolder> {
    public LevelDisplayAdapter() {
        super(R.layout.level_display_item_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LevelDisplay item) {
        AppCompatTextView tvLevel = helper.getView(R.id.tv_level);
        AppCompatTextView tvCondition = helper.getView(R.id.tv_condition);
        AppCompatImageView ivCover = helper.getView(R.id.iv);
        tvLevel.setText(item.getName());
        // Joins the bounds with a tilde, so a min of 0 and a max of 99 show as 0~99.
        tvCondition.setText(item.getMinNumber() + "~" + item.getMaxNumber());
        // A new ImageLoader is built for each bound row, using the adapter's context.
        new ImageLoader.ImageLoaderBuilder(mContext).build().loadUrl(item.getCoverUrl(), ivCover);
    }
}
