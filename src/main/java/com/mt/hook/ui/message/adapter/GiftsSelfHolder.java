/*
 * Holds the views of a gift-message row in a RecyclerView, with the same five fields as
 * GiftsOtherHolder: time, avatar, gift image, gift name and gift count. ButterKnife binds them
 * when the holder is constructed.
 */
package com.mt.hook.ui.message.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.hookh.R;

public class GiftsSelfHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.iv_avatar)
    AppCompatImageView ivAvatar;
    @BindView(R.id.iv_gifts)
    AppCompatImageView ivGifts;
    @BindView(R.id.tv_gifts_name)
    AppCompatTextView tvGiftsName;
    @BindView(R.id.tv_gifts_count)
    AppCompatTextView tvGiftsCount;

    public GiftsSelfHolder(@NonNull View itemView) {
        super(itemView);
        // The fields stay package-private so ButterKnife can assign them.
        ButterKnife.bind(this, itemView);
    }
}
