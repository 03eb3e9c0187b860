/*
 * Holds the views of one text-message row in a RecyclerView list so an adapter can fill them
 * without repeated lookups; six fields are matched to layout ids.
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

import com.mt.hook.ui.widget.BubbleTextView;
import com.mt.hookh.R;

public class TxtSelfHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.iv_avatar)
    AppCompatImageView ivAvatar;
    @BindView(R.id.iv_progress)
    ProgressBar ivProgress;
    @BindView(R.id.iv_error)
    AppCompatImageView ivError;
    @BindView(R.id.tv)
    BubbleTextView tv;
    @BindView(R.id.iv_flag)
    AppCompatImageView ivFlag;

    public TxtSelfHolder(@NonNull View itemView) {
        super(itemView);
        // Fills every @BindView field at once, so a missing id or a wrong view type throws here
        // rather than at first use.
        ButterKnife.bind(this, itemView);
    }
}
