/*
 * Holds a call-record row's views in a RecyclerView: time, avatar and call text, plus a
 * ProgressBar and an error icon that CallOtherHolder lacks. ButterKnife assigns all five fields
 * when the holder is constructed.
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

public class CallSelfHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.iv_avatar)
    AppCompatImageView ivAvatar;
    @BindView(R.id.iv_progress)
    ProgressBar ivProgress;
    @BindView(R.id.iv_error)
    AppCompatImageView ivError;
    @BindView(R.id.tv_call)
    AppCompatTextView tv;

    public CallSelfHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
