package com.mt.hook.ui.message.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mt.hookh.R;

/**
 * Holder for the two official images on the given item view; it binds nothing itself.
 */
public class MessageOfficialHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_official_bg)
    AppCompatImageView ivOfficialBg;
    @BindView(R.id.iv_official_img)
    AppCompatImageView ivOfficialImg;

    protected MessageOfficialHolder(View itemView) {
        super(itemView);
    }
}
