package com.mt.hook.ui.message.adapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mt.hookh.R;

/**
 * Holder for the two official images; its constructor passes no item view and binds nothing
 * itself.
 */
public class MessageOfficialHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_official_bg)
    AppCompatImageView ivOfficialBg;
    @BindView(R.id.iv_official_img)
    AppCompatImageView ivOfficialImg;

    protected MessageOfficialHolder() {
        super(null);
    }
}
