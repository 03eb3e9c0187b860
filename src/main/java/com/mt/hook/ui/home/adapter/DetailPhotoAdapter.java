/*
 * Shows an anchor's photos as center-cropped thumbnails, each loaded from the item's processed URL
 * instead of its plain one.
 */
package com.mt.hook.ui.home.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.data.model.PrivatePhotos;
import com.mt.hook.loader.ImageLoader;
import com.mt.hookh.R;

public class DetailPhotoAdapter extends BaseQuickAdapter<PrivatePhotos, BaseViewHolder> {

    public DetailPhotoAdapter(boolean anchor) {
        super(R.layout.detail_photo_layout);
    }


    /**
     * Shows the loading image while the request runs and the error image if it fails, and crops to
     * fill the cell.
     */
    private void loadImage(AppCompatImageView photo, String url) {
        ImageLoader.ImageLoaderBuilder builder = new ImageLoader.ImageLoaderBuilder(mContext);
        builder.withPlaceholderRes(R.mipmap.image_loading);
        builder.withErrorRes(R.mipmap.image_error);
        builder.withCenterCrop(true);
        builder.build().loadUrl(url, photo);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PrivatePhotos item) {
        AppCompatImageView photo = (AppCompatImageView) helper.getView(R.id.iv_photo);
        AppCompatImageView lockView = (AppCompatImageView) helper.getView(R.id.iv_hint);
        AppCompatImageView levelView = (AppCompatImageView) helper.getView(R.id.tv_level);

        // Only the processed URL is loaded, whether the item is private or not.
        loadImage(photo, item.getDisposeUrl());
    }
}
