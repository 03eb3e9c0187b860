/*
 * Binds each Gift to a cell that shows its icon and its count prefixed with "x". BaseQuickAdapter
 * inflates the single item layout and calls convert for each position.
 */
package com.mt.hook.ui.home.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.HookApplication;
import com.mt.hook.data.model.Gift;
import com.mt.hook.loader.ImageLoader;
import com.mt.hookh.R;

public class GuestSendGiftsAdapter extends BaseQuickAdapter<Gift, BaseViewHolder> {

    public GuestSendGiftsAdapter() {
        super(R.layout.guest_send_gifts_item_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Gift item) {

        AppCompatImageView image = helper.getView(R.id.iv);
        AppCompatTextView num = helper.getView(R.id.tv_num);

        num.setTypeface(HookApplication.gilroyTypeface);

        // Copying the width into the height makes the icon square; this only works when the layout
        // gives a fixed pixel width, because match_parent and wrap_content are stored as negative
        // constants.
        ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
        layoutParams.height = layoutParams.width;

        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(mContext);
        builder.withPlaceholderRes(R.mipmap.image_loading);
        builder.withErrorRes(R.mipmap.image_error);
        builder.withCenterCrop(true);
        builder.build().loadUrl(item.getIconUrl(), image);

        // A count of 3 is shown as "x3".
        num.setText("x" + item.getCount());
    }
}
