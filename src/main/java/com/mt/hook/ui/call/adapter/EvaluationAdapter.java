/*
 * Lists Label chips with a selected state and offers helpers to select them by code or position
 * and to read back the selection. The adapter's own mData holds that state: each helper sets or
 * reads Label.isSelected on it, and the helpers that change it refresh the whole list.
 */
package com.mt.hook.ui.call.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hook.data.model.Label;
import com.mt.hook.repository.I18nRepo;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;

public class EvaluationAdapter extends BaseQuickAdapter<Label, BaseViewHolder> {

    public EvaluationAdapter() {
        super(R.layout.comment_item_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Label item) {
        // When I18nRepo has a translation for the label's i18n key, it replaces the name on the
        // Label itself; an empty result keeps the existing name.
        String name = I18nRepo.getInstance().getResource(item.getContenti18n());
        if (!TextUtils.isEmpty(name)) {
            item.setName(name);
        }
        AppCompatTextView tv = helper.getView(R.id.tv);
        tv.setText(item.getName());
        tv.setSelected(item.isSelected());
    }

    /**
     * Marks every adapter label whose code equals the code of some label in all, and returns the
     * matches. Labels already selected stay selected, and a code listed twice in all adds its
     * match twice.
     */
    public List<Label> selectByCodes(List<Label> all) {
        List<Label> result = new ArrayList<>();
        for (Label select : all) {
            for (Label label : mData) {
                if (select.getCode().equals(label.getCode())) {
                    label.setSelected(true);
                    result.add(label);
                }
            }
        }
        notifyDataSetChanged();
        return result;
    }

    public List<Integer> getSelectedIds() {
        List<Integer> result = new ArrayList<>();
        for (Label label : mData) {
            if (label.isSelected()) {
                result.add(label.getId());
            }
        }
        return result;
    }

    public int getSelectedCount() {
        int count = 0;
        for (int i = 0; i < mData.size(); i++) {
            Label label = mData.get(i);
            if (label.isSelected()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Single choice: only the label at positon ends up selected, and a position outside the list
     * clears them all.
     */
    public void selectPosition(int positon) {
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setSelected(i == positon);
        }
        notifyDataSetChanged();
    }
}
