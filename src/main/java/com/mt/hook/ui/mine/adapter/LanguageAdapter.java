/*
 * Lists languages by name. An entry with no name shows the follow_system string.
 */
package com.mt.hook.ui.mine.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.data.model.Language;
import com.mt.hookh.R;

public class LanguageAdapter extends BaseQuickAdapter<Language, BaseViewHolder> {

  public LanguageAdapter() {
    super(R.layout.lanuage_item_layout);
  }

  @Override protected void convert(@NonNull BaseViewHolder helper, Language item) {
    AppCompatTextView tvLan = (AppCompatTextView) helper.getView(R.id.tv);
    // Both a null name and an empty name take this branch.
    if (TextUtils.isEmpty(item.getName())) {
      tvLan.setText(mContext.getResources().getString(R.string.follow_system));
    } else {
      tvLan.setText(item.getName());
    }
  }
}
