/*
 * Holds six views of one list row, filled from the item view while the holder is built: a time
 * label, an avatar, a progress bar, an error image and two further image views.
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

public class ImgSelfHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.tv_time) AppCompatTextView tvTime;
  @BindView(R.id.iv_avatar) AppCompatImageView ivAvatar;
  @BindView(R.id.iv_progress) ProgressBar ivProgress;
  @BindView(R.id.iv_error) AppCompatImageView ivError;
  @BindView(R.id.iv) AppCompatImageView iv;
  @BindView(R.id.iv_flag) AppCompatImageView ivFlag;

  public ImgSelfHolder(@NonNull View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
