/*
 * Declares name and content text view fields for a RecyclerView row; LiveFollowHolder_ViewBinding
 * assigns them from a row view.
 */
package com.mt.hook.ui.widget.pubview.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mt.hookh.R;

public class LiveFollowHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_name)
    AppCompatTextView mTvName;
    @BindView(R.id.tv_content)
    AppCompatTextView mTvContent;

    protected LiveFollowHolder(View itemView) {
        super(itemView);
    }
}
