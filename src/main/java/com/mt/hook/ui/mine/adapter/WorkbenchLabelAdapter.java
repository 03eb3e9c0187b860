/*
 * Binds each WorkbenchLabel into a price_set_item_layout row, showing the I18nRepo translation of
 * its i18n key when one exists and its raw value otherwise.
 */
package com.mt.hook.ui.mine.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.data.model.WorkbenchLabel;
import com.mt.hook.repository.I18nRepo;
import com.mt.hookh.R;

public class WorkbenchLabelAdapter extends BaseQuickAdapter<WorkbenchLabel, BaseViewHolder> {

    public WorkbenchLabelAdapter() {
        super(R.layout.price_set_item_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WorkbenchLabel item) {
        // Content is reset from the value on every bind and then replaced by a non-empty
        // translation, so the item itself ends up holding the text that is shown.
        item.setContent(item.getValue());
        String i18nText = I18nRepo.getInstance().getResource(item.getValueI18n());
        if (!TextUtils.isEmpty(i18nText)) {
            item.setContent(i18nText);
        }
        helper.setText(R.id.tv, item.getContent());
    }
}
