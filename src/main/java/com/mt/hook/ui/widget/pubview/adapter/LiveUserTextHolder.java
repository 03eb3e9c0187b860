/*
 * Holds a row's FrameLayout container and its PublishTextView content. Both are bound through
 * ButterKnife in the constructor, so they are set once the holder exists.
 */
package com.mt.hook.ui.widget.pubview.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.hook.ui.widget.PublishTextView;
import com.mt.hookh.R;

public class LiveUserTextHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    @BindView(R.id.tv_content)
    PublishTextView mTvContent;

    public LiveUserTextHolder(@NonNull View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
