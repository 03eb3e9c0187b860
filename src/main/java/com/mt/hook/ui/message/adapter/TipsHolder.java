/*
 * Holds one linear container of a list row, filled from the item view by ButterKnife.bind while
 * the holder is built; a layout without tips_container makes construction throw.
 */
package com.mt.hook.ui.message.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.hookh.R;

public class TipsHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.tips_container)
  LinearLayout tipsContainer;

  public TipsHolder(@NonNull View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
