/*
 * Holds the three views of a call-record row in a RecyclerView, a time label, an avatar and a call
 * text view bound from R.id.tv_call, and binds them through ButterKnife in its constructor.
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

public class CallOtherHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.iv_avatar)
    AppCompatImageView ivAvatar;
    @BindView(R.id.tv_call)
    AppCompatTextView tv;

    public CallOtherHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
