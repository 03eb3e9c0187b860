/*
 * Lists prices as "N/min" rows. The first row is always shown as enabled. The others are enabled
 * only while allEnabled is set; otherwise they are greyed and struck through.
 */
package com.mt.hook.ui.mine.adapter;

import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hookh.R;

public class PriceSetAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

  private boolean allEnabled;

  public PriceSetAdapter() {
    super(R.layout.price_set_item_layout);
  }

  @Override protected void convert(@NonNull BaseViewHolder helper, Integer item) {
    AppCompatTextView tv = (AppCompatTextView) helper.getView(R.id.tv);

    // With items 10, 20 and 30 and allEnabled false, "10/min" is enabled, while "20/min" and
    // "30/min" are disabled, grey and struck through.
    if (helper.getAdapterPosition() == 0 || allEnabled) {
      tv.setEnabled(true);
      tv.setTextColor(mContext.getResources().getColor(R.color.fontBlack));
      // The AND with the complement clears only the strike-through bit and keeps the other paint
      // flags. This matters because rows are reused and may have been struck through before.
      tv.setPaintFlags(tv.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
    } else {
      tv.setEnabled(false);
      tv.setTextColor(Color.parseColor("#cccccc"));
      tv.setPaintFlags(tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    tv.setText(item + "/min");
  }

  /**
   * No rows are redrawn here. The new value shows only on rows bound afterwards, for example after
   * the caller notifies the adapter.
   */
  public void setAllEnabled(boolean allEnabled) {
    this.allEnabled = allEnabled;
  }
}
