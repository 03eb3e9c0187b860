/*
 * Binds each LiveAudience in the list to a row that shows only that viewer's head image, loaded
 * from its URL into the row's avatar view.
 */
package com.mt.hook.ui.live.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.data.im.payload.live.LiveAudience;
import com.mt.hook.loader.ImageLoader;
import com.mt.hookh.R;

public class LiveAudienceAdapter extends BaseQuickAdapter<LiveAudience,BaseViewHolder> {

    public LiveAudienceAdapter() {
        super(R.layout.live_audience_item_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LiveAudience item) {
        AppCompatImageView ivAvatar = helper.getView(R.id.iv_avatar);
        // A new loader is built on every bind; it shows the avatar placeholder until the head URL
        // loads, then crops the image to a circle.
        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(mContext);
        ImageLoader imageLoader = builder.withPlaceholderRes(R.mipmap.avatar_placeholder)
                .withCircleCrop(true).build();
        imageLoader.loadUrl(item.getHead(),ivAvatar);
    }
}
