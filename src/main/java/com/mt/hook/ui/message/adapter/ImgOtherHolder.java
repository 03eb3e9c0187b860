/*
 * Holds four views of one list row, a text label and three image views, filled from the item view
 * when the holder is built.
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

public class ImgOtherHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.tv_time) AppCompatTextView tvTime;
  @BindView(R.id.iv_avatar) AppCompatImageView ivAvatar;
  @BindView(R.id.iv) AppCompatImageView iv;
  @BindView(R.id.iv_flag) AppCompatImageView ivFlag;

  public ImgOtherHolder(@NonNull View itemView) {
    super(itemView);
    // A layout missing any annotated ID makes construction throw.
    ButterKnife.bind(this, itemView);
  }
}
