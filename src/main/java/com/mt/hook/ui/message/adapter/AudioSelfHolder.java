/*
 * Holds the views of one voice-message row in a RecyclerView. It has the same time, avatar, voice
 * and flag views as AudioOtherHolder, plus a ProgressBar and an error icon, and ButterKnife fills
 * all six fields on construction.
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

import com.mt.hook.ui.widget.ChatVoiceTextView;
import com.mt.hookh.R;

public class AudioSelfHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.iv_avatar)
    AppCompatImageView ivAvatar;
    @BindView(R.id.iv_progress)
    ProgressBar ivProgress;
    @BindView(R.id.iv_error)
    AppCompatImageView ivError;
    @BindView(R.id.voice_tv)
    ChatVoiceTextView tv;
    @BindView(R.id.iv_flag)
    AppCompatImageView ivFlag;

    public AudioSelfHolder(@NonNull View itemView) {
        super(itemView);
        // Every listed id must exist in itemView's layout, or binding fails.
        ButterKnife.bind(this, itemView);
    }
}
