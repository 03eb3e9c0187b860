/*
 * Shows each label's name, preferring the text I18nRepo returns for the label's content key.
 */
package com.mt.hook.ui.home.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.data.model.Label;
import com.mt.hook.repository.I18nRepo;
import com.mt.hookh.R;

public class DetailLabelAdapter extends BaseQuickAdapter<Label, BaseViewHolder> {


    public DetailLabelAdapter() {
        super(R.layout.detail_label_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Label item) {
        // A non-empty translation overwrites the item's stored name, so the list data keeps the
        // translated name afterwards. An empty or null result leaves the name unchanged.
        String i18n = I18nRepo.getInstance().getResource(item.getContenti18n());
        if (!TextUtils.isEmpty(i18n)) {
            item.setName(i18n);
        }
        helper.setText(R.id.tv, item.getName());
    }
}
