/*
 * Holds the views of one voice-message row in a RecyclerView, a time label, an avatar, a
 * ChatVoiceTextView and a flag icon, and ButterKnife fills all of them when the holder is created.
 */
package com.mt.hook.ui.message.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.hook.ui.widget.ChatVoiceTextView;
import com.mt.hookh.R;

public class AudioOtherHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.iv_avatar)
    AppCompatImageView ivAvatar;
    @BindView(R.id.voice_tv)
    ChatVoiceTextView tv;
    @BindView(R.id.iv_flag)
    AppCompatImageView ivFlag;

    public AudioOtherHolder(@NonNull View itemView) {
        super(itemView);
        // Assigns every @BindView field from itemView, which is why the fields stay non-private.
        ButterKnife.bind(this, itemView);
    }

}
