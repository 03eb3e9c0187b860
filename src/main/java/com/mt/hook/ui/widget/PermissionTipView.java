/*
 * Shows a scrolling tip about a permission that is not open, with a close icon. ButterKnife binds
 * both the close icon and the container to onClick, which passes the tapped view on to the
 * listener given to setOnClickListener.
 */
package com.mt.hook.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mt.hookh.R;

public class PermissionTipView extends LinearLayoutCompat {
    @BindView(R.id.tv_permission_ont_open_tips)
    MarqueeTextView mTvPermissionOntOpenTips;
    @BindView(R.id.iv_permission_tips_close)
    AppCompatImageView mIvPermissionTipsClose;
    @BindView(R.id.permission_not_open_container)
    LinearLayoutCompat mPermissionNotOpenContainer;
    private OnClickListener clickListener;

    public PermissionTipView(Context context) {
        this(context, null);
    }

    public PermissionTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(final Context context, AttributeSet attrs) {
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.permission_not_open_tip_layout, this, false);
        ButterKnife.bind(this, contentView);
        addView(contentView);
    }

    /**
     * Receives the inner view that was tapped, so the listener can tell the close icon from the
     * container by id; nothing happens until a listener is set.
     */
    @OnClick
    public void onClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }


    /**
     * Only stores the listener and does not register it on this view, so taps outside the bound
     * views never reach it.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        clickListener = listener;
    }

    public void setText(CharSequence text) {
        mTvPermissionOntOpenTips.setText(text);
    }
}
