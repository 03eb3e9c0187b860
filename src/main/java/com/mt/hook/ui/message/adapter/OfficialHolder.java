/*
 * Holds eleven views of one list row, filled from the item view while the holder is built: a time
 * label, an avatar frame, a plain text label, an image, a link block with title and content, and a
 * card with its own image, title and content.
 */
package com.mt.hook.ui.message.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.hookh.R;

public class OfficialHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.cv_official_graphic)
  CardView cvOfficialGraphic;
  @BindView(R.id.iv_official_graphic_img)
  AppCompatImageView ivOfficialGraphicImg;
  @BindView(R.id.iv_official_img)
  AppCompatImageView ivOfficialImg;
  @BindView(R.id.tv_official_graphic_content)
  AppCompatTextView tvOfficialGraphicContent;
  @BindView(R.id.tv_official_graphic_title)
  AppCompatTextView tvOfficialGraphicTitle;
  @BindView(R.id.tv_official_link_content)
  AppCompatTextView tvOfficialLinkContent;
  @BindView(R.id.tv_official_link_title)
  AppCompatTextView tvOfficialLinkTitle;
  @BindView(R.id.tv_official_txt)
  AppCompatTextView tvOfficialTxt;
  @BindView(R.id.tv_time)
  AppCompatTextView tvTime;
  @BindView(R.id.rl_official_link)
  RelativeLayout rlOfficialLink;
  @BindView(R.id.fl_avatar)
  FrameLayout flAvatar;

  public OfficialHolder(@NonNull View itemView) {
    super(itemView);
    // Every annotated ID must be present in the item layout, or construction throws.
    ButterKnife.bind(this, itemView);
  }
}
