/*
 * Shows each Filter as a sample image and a name. The selected filter gets a check icon and a
 * white bold name; the others get a dimmer normal name.
 */
package com.mt.hook.ui.call.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.faceunity.entity.Filter;
import com.mt.hookh.R;

/**
 * description：美颜滤镜列表
 */
public class FilterAdapter extends BaseQuickAdapter<Filter, BaseViewHolder> {
    public FilterAdapter() {
        super(R.layout.item_filter);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Filter item) {
        helper.setVisible(R.id.item_filter_iv_checked, item.isSelected());
        helper.setText(R.id.item_filter_tv_name, item.getDescription());
        TextView tvName = helper.getView(R.id.item_filter_tv_name);
        // Both branches set colour and typeface, so a recycled row does not keep the previous
        // filter's style. Unselected names use a partly transparent white.
        if (item.isSelected()) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.white));
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tvName.setTextColor(Color.parseColor("#88FFFFFF"));
            tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        helper.setImageResource(R.id.item_filter_iv_sample, item.getIconId());
    }
}
