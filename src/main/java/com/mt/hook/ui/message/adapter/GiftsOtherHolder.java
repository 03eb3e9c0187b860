/*
 * Holds one gift-message row's views in a RecyclerView: time, avatar, gift image, gift name and
 * gift count. ButterKnife assigns all of them in the constructor from the row's item view.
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

public class GiftsOtherHolder extends RecyclerView.ViewHolder {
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

    public GiftsOtherHolder(@NonNull View itemView) {
        super(itemView);
        // All five ids must exist in itemView, or binding fails.
        ButterKnife.bind(this, itemView);
    }
}
