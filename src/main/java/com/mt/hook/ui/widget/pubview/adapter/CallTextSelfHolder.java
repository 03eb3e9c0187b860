/*
 * Keeps the single content text view of a RecyclerView row, bound through ButterKnife as soon as
 * the holder is constructed.
 */
package com.mt.hook.ui.widget.pubview.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.hookh.R;

public class CallTextSelfHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_content)
    AppCompatTextView mTvContent;

    public CallTextSelfHolder(@NonNull View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
