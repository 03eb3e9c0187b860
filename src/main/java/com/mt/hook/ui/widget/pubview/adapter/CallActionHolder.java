/*
 * Holds the views of one chat row: a content text, a dividing line and a translation text. The
 * constructor resolves all three through ButterKnife, so an adapter can fill them right after
 * creating the holder.
 */
package com.mt.hook.ui.widget.pubview.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.hookh.R;

public class CallActionHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_content)
    AppCompatTextView mTvContent;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.tv_translate)
    AppCompatTextView mTvTranslate;

    public CallActionHolder(@NonNull View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
