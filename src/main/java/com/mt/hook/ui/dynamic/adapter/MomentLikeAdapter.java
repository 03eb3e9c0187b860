/*
 * Binds one like-notification row: loads the liker's avatar as a circle and the liked photo with
 * rounded corners through the shared image loader, and fills in the name, the content and a
 * relative time string. The avatar is registered as a child click target, so taps on it reach
 * whatever item child click listener the owning screen sets.
 */
package com.mt.hook.ui.dynamic.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.data.model.MomentLikeList;
import com.mt.hook.loader.ImageLoader;
import com.mt.hook.utils.RelativeTimeUtils;
import com.mt.hookh.R;

public class MomentLikeAdapter extends BaseQuickAdapter<MomentLikeList, BaseViewHolder> {
    AppCompatImageView avatarView, photoView;
    AppCompatTextView nameView, contentView, timeView;

    /**
     * Every row is inflated from the same moment_like_item_layout; the view IDs looked up in
     * convert must exist in it.
     */
    public MomentLikeAdapter(){
        super(R.layout.moment_like_item_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MomentLikeList item) {
        avatarView = helper.getView(R.id.iv_avatar);
        nameView = helper.getView(R.id.tv_name);
        contentView = helper.getView(R.id.tv_content);
        timeView = helper.getView(R.id.tv_time);
        photoView = helper.getView(R.id.iv);

        // Without this registration, taps on the avatar would not be passed to the adapter's item
        // child click listener.
        helper.addOnClickListener(R.id.iv_avatar);

        // Circle-cropped avatar; the placeholder shows until the cover URL loads.
        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(mContext);
        builder.withPlaceholderRes(R.mipmap.avatar_placeholder);
        builder.withCircleCrop(true);
        builder.build().loadUrl(item.getCoverUrl(), avatarView);

        nameView.setText(item.getName());
        contentView.setText(item.getContent());
        RelativeTimeUtils.formatRelativeTime(item.getCreatetime());

        // A separate builder, because the photo uses different options: center crop with a corner
        // radius of 8.
        ImageLoader.ImageLoaderBuilder imageLoaderBuilder = new ImageLoader.ImageLoaderBuilder(mContext);
        imageLoaderBuilder.withPlaceholderRes(R.mipmap.image_loading);
        imageLoaderBuilder.withCenterCrop(true);
        imageLoaderBuilder.withCornerRadius(8);
        imageLoaderBuilder.build().loadUrl(item.getPhoto(), photoView);

        timeView.setText(RelativeTimeUtils.formatRelativeTime(item.getCreatetime()));
    }
}
