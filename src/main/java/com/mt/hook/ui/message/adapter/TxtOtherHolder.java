/*
 * Holds four views of one list row, filled from the item view while the holder is built: a time
 * label, an avatar, a BubbleTextView and a flag image.
 */
package com.mt.hook.ui.message.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.hook.ui.widget.BubbleTextView;
import com.mt.hookh.R;

public class TxtOtherHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.tv_time) AppCompatTextView tvTime;
  @BindView(R.id.iv_avatar) AppCompatImageView ivAvatar;
  @BindView(R.id.tv) BubbleTextView tv;
  @BindView(R.id.iv_flag) AppCompatImageView ivFlag;

  public TxtOtherHolder(@NonNull View itemView) {
    super(itemView);
    // Construction throws if any annotated ID is absent.
    ButterKnife.bind(this, itemView);
  }
}
