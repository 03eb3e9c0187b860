/*
 * Binds a list of text tabs to tab_item_layout and keeps at most one tab marked as selected.
 * convert copies an item's text and selected flag to its views, while selectTab rewrites the flags
 * across the whole list and rebinds every row.
 */
package com.mt.hook.ui.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mt.hookh.R;

import java.util.List;

public class TabAdapter extends BaseQuickAdapter<TabAdapter.TabItem, BaseViewHolder> {
    public TabAdapter(@Nullable List<TabItem> data) {
        super(R.layout.tab_item_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TabAdapter.TabItem item) {
        // The text view and the indicator both receive the selected state, so each layout can
        // style it.
        final AppCompatTextView tv = helper.getView(R.id.tv);
        final View v = helper.getView(R.id.indicator);
        tv.setText(item.getText());
        tv.setSelected(item.isSelected());
        v.setSelected(item.isSelected());
    }

    /**
     * A position outside the list leaves no tab selected, since no index matches.
     */
    public void selectTab(int pos){
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).setSelected(i == pos);
        }

        // Rebinds all rows, because both the old and the new tab can change.
        notifyDataSetChanged();
    }

    public static class TabItem{
        private String text;
        private boolean selected;

        public TabItem(String text,boolean selected){
            this.text = text;
            this.selected = selected;
        }

        public String getText() {
            return text;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
