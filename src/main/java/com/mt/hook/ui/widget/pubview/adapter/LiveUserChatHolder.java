/*
 * Holds a chat row's content, dividing line and translation views, all bound through ButterKnife
 * in the constructor. Unlike the plain text rows, the content field is a PublishTextView, so code
 * that fills it can use that widget's own methods.
 */
package com.mt.hook.ui.widget.pubview.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.hook.ui.widget.PublishTextView;
import com.mt.hookh.R;

public class LiveUserChatHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_content)
    PublishTextView mTvContent;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.tv_translate)
    AppCompatTextView mTvTranslate;

    public LiveUserChatHolder(@NonNull View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
