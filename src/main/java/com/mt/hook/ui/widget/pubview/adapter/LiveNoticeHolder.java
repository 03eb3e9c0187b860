/*
 * Declares the content text view field for a RecyclerView row; LiveNoticeHolder_ViewBinding
 * assigns it from a row view.
 */
package com.mt.hook.ui.widget.pubview.adapter;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mt.hookh.R;

public class LiveNoticeHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_content)
    AppCompatTextView mTvContent;

    protected LiveNoticeHolder() {
        super(null);
    }
}
