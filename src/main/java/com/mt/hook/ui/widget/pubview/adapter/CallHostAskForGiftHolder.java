/*
 * Holds a row made of a content text, a gift image, a gift name text and a giving text.
 * ButterKnife fills all four fields in the constructor, so an adapter may set text and images on
 * them straight away.
 */
package com.mt.hook.ui.widget.pubview.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.hookh.R;

public class CallHostAskForGiftHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_content)
    AppCompatTextView mTvContent;
    @BindView(R.id.iv_gift)
    AppCompatImageView mIvGift;
    @BindView(R.id.tv_gift_name)
    AppCompatTextView mTvGiftName;
    @BindView(R.id.tv_giving)
    AppCompatTextView mTvGiving;

    public CallHostAskForGiftHolder(@NonNull View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
