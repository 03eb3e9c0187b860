/*
 * Shows each label's name in a text row, replacing it with the I18nRepo text for the label's i18n
 * key when one exists.
 */
package com.mt.hook.ui.mine.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.data.model.Label;
import com.mt.hook.repository.I18nRepo;
import com.mt.hookh.R;

public class HostLabelSelAdapter extends BaseQuickAdapter<Label, BaseViewHolder> {

  public HostLabelSelAdapter() {
    super(R.layout.lanel_sel_item_layout);
  }

  @Override protected void convert(@NonNull BaseViewHolder helper, Label item) {
    AppCompatTextView tv = (AppCompatTextView) helper.getView(R.id.tv);
    String i18n = I18nRepo.getInstance().getResource(item.getContenti18n());
    // A non-empty translation overwrites the label's own name, so later reads of getName return
    // the translated text.
    if (!TextUtils.isEmpty(i18n)) {
      item.setName(i18n);
    }
    tv.setText(item.getName());
  }
}
