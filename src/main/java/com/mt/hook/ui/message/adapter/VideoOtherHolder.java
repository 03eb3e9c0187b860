/*
 * Holds four views of a list row (time label, avatar, image and flag icon) and binds them through
 * ButterKnife in the constructor; unlike VideoSelfHolder, it has no progress or error view.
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

public class VideoOtherHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.iv_avatar)
    AppCompatImageView ivAvatar;
    @BindView(R.id.iv)
    AppCompatImageView iv;
    @BindView(R.id.iv_flag)
    AppCompatImageView ivFlag;

    public VideoOtherHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
