/*
 * Declares level and content text view fields for a RecyclerView row;
 * LiveUserActionHolder_ViewBinding assigns both from a row view.
 */
package com.mt.hook.ui.widget.pubview.adapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mt.hookh.R;

public class LiveUserActionHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_level)
    AppCompatTextView mTvLevel;
    @BindView(R.id.tv_content)
    AppCompatTextView mTvContent;

    protected LiveUserActionHolder() {
        super(null);
    }
}
