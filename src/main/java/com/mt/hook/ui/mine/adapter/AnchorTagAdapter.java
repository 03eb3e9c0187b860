/*
 * Shows each tag's name in a row, replacing it with the I18nRepo text for the tag's i18n key when
 * that lookup is not empty.
 */
package com.mt.hook.ui.mine.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.data.model.AnchorTag;
import com.mt.hook.repository.I18nRepo;
import com.mt.hookh.R;

public class AnchorTagAdapter extends BaseQuickAdapter<AnchorTag, BaseViewHolder> {

  public AnchorTagAdapter() {
    super(R.layout.price_set_item_layout);
  }

  @Override
  protected void convert(@NonNull BaseViewHolder helper, AnchorTag item) {
    String i18n = I18nRepo.getInstance().getResource(item.getContenti18n());
    // A null or empty lookup keeps the current name. A found one is written into the item itself,
    // so the translated name stays in the data after binding.
    if (!TextUtils.isEmpty(i18n)) {
      item.setTagName(i18n);
    }
    helper.setText(R.id.tv, item.getTagName());
  }
}
