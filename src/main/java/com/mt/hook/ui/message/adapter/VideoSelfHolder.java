/*
 * Holds the six views of a list row (time label, avatar, progress bar, error icon, image and flag
 * icon) so an adapter can set them without lookups.
 */
package com.mt.hook.ui.message.adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.hookh.R;

public class VideoSelfHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.iv_avatar)
    AppCompatImageView ivAvatar;
    @BindView(R.id.iv_progress)
    ProgressBar ivProgress;
    @BindView(R.id.iv_error)
    AppCompatImageView ivError;
    @BindView(R.id.iv)
    AppCompatImageView iv;
    @BindView(R.id.iv_flag)
    AppCompatImageView ivFlag;

    public VideoSelfHolder(@NonNull View itemView) {
        super(itemView);
        // Binding here means every field is ready as soon as the holder exists; a missing or
        // mistyped view throws during construction.
        ButterKnife.bind(this, itemView);
    }
}
