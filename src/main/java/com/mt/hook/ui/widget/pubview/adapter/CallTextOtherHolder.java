/*
 * Holds the views of a chat row with a content text, a dividing line and a translation text, all
 * resolved through ButterKnife when the holder is constructed.
 */
package com.mt.hook.ui.widget.pubview.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.hookh.R;

public class CallTextOtherHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_content)
    AppCompatTextView mTvContent;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.tv_translate)
    AppCompatTextView mTvTranslate;

    public CallTextOtherHolder(@NonNull View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
