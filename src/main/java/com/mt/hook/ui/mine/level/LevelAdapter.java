/*
 * Binds each LevelExpGainData to a row showing its title and its exp as a signed number; the title
 * is localized through I18nRepo first.
 */
package com.mt.hook.ui.mine.level;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.data.model.LevelExpGainData;
import com.mt.hook.repository.I18nRepo;
import com.mt.hookh.R;

public class LevelAdapter extends BaseQuickAdapter<LevelExpGainData, BaseViewHolder> {
    /**
     * Overwritten on every convert call, so these fields hold only the views of the most recently
     * bound row.
     */
    private AppCompatTextView titleView;
    private AppCompatTextView expView;

    public LevelAdapter() {
        super(R.layout.level_item_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LevelExpGainData item) {
        titleView = helper.getView(R.id.tv_title);
        expView = helper.getView(R.id.tv_exp);
        // When a translation exists it is written into the item, so the model keeps the localized
        // text; a null or empty result leaves the original content.
        String i18n = I18nRepo.getInstance().getResource(item.getContenti18n());
        if (!TextUtils.isEmpty(i18n)) {
            item.setContent(i18n);
        }
        titleView.setText(item.getContent());
        // An exp of 5 shows as +5.
        expView.setText("+" + item.getExp());
    }
}
