/*
 * Shows a network error state. The constructor inflates a layout with an image, title, message and
 * refresh button into this view and binds them through ButterKnife. The setters change the image,
 * the message, the refresh label, the refresh button's visibility and its click handler. Every
 * setter relies on that binding, so none can be used before construction finishes.
 */
package com.mt.hook.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.hookh.R;

public class NetErrorView extends LinearLayoutCompat {
    @BindView(R.id.iv)
    AppCompatImageView iv;
    @BindView(R.id.tv_content)
    AppCompatTextView tvContent;
    @BindView(R.id.tv_refresh)
    AppCompatTextView tvRefresh;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;

    public NetErrorView(Context context) {
        this(context, null);
    }

    public void setRefreshVisible(boolean z) {
        // The hidden state is GONE, so the refresh button takes no space in the layout.
        this.tvRefresh.setVisibility(z ? 0: 8);
    }

    public void setImage(@DrawableRes int i) {
        this.iv.setImageResource(i);
    }

    public void setOnRefreshListener(View.OnClickListener onClickListener) {
        this.tvRefresh.setOnClickListener(onClickListener);
    }

    public void setRefreshTips(CharSequence charSequence) {
        this.tvRefresh.setText(charSequence);
    }

    public void setTips(CharSequence charSequence) {
        this.tvContent.setText(charSequence);
    }

    public NetErrorView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public void setRefreshTips(@StringRes int i) {
        this.tvRefresh.setText(i);
    }

    public void setTips(@StringRes int i) {
        this.tvContent.setText(i);
    }

    public NetErrorView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Inflating with this as root attaches the layout's views to this view, and binding then
        // fills the @BindView fields. A layout missing any bound id fails here.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.net_error_layout, this));
    }
}
