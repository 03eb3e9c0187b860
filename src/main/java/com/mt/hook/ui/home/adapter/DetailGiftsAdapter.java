/*
 * Shows each received gift as its icon and a count prefixed with x, so a count of 3 reads x3. It
 * also sets the horizontal spacing for each position.
 */
package com.mt.hook.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.HookApplication;
import com.mt.hook.data.model.Gift;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.utils.DensityUtils;
import com.mt.hookh.R;

public class DetailGiftsAdapter extends BaseQuickAdapter<Gift, BaseViewHolder> {


    public DetailGiftsAdapter() {
        super(R.layout.detail_gifts_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Gift item) {
        AppCompatTextView tvView = (AppCompatTextView) helper.getView(R.id.tv);
        AppCompatImageView giftView = (AppCompatImageView) helper.getView(R.id.iv);

        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(mContext);
        builder.withCenterCrop(true);
        builder.build().loadUrl(item.getIconUrl(), giftView);

        tvView.setTypeface(HookApplication.gilroyTypeface);
        tvView.setText("x" + item.getCount());

        // The first item gets a 48dp start margin and every later one, including an unresolved
        // position of -1, gets 12dp. The margin is set on every bind because recycled views keep
        // the params from their previous item.
        int adapterPosition = helper.getAdapterPosition();
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        if (adapterPosition == 0) {
            layoutParams.setMarginStart(DensityUtils.dpToPx(48));
        } else {
            layoutParams.setMarginStart(DensityUtils.dpToPx(12));
        }
    }
}
