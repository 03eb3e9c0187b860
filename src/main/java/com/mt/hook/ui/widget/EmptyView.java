/*
 * A placeholder with an image, title, content text and refresh button, inflated into this
 * LinearLayout during construction and bound by ButterKnife. Every setter writes straight to one
 * of the bound views. None of them touches this layout's own attributes, except that
 * setOnClickListener is redirected to the refresh button.
 */
package com.mt.hook.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.hookh.R;

public class EmptyView extends LinearLayout {

    @BindView(R.id.iv)
    AppCompatImageView iv;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_content)
    AppCompatTextView tvContent;
    @BindView(R.id.tv_refresh)
    AppCompatTextView tvRefresh;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context mContext) {
        // inflate() with a root and no attach flag adds the layout to this view and returns this
        // view, so the binding searches this view's own children.
        ButterKnife.bind(this, LayoutInflater.from(mContext).inflate(R.layout.empty_view_layout, this));
    }

    /*设置刷新按钮是否可见*/
    public void setRefreshVisible(boolean isVisible) {
        tvRefresh.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /*设置标题是否可见*/
    public void setTitleVisible(boolean isVisible) {
        tvTitle.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /*设置刷新按钮文字*/
    public void setBtnTxt(int id) {
        // id is a string resource id; an unknown id throws Resources.NotFoundException.
        tvRefresh.setText(getResources().getString(id));
    }

    /*设置内容文字*/
    public void setContent(int id) {
        tvContent.setText(getResources().getString(id));
    }

    /*设置内容文字颜色*/
    public void setContentColor(int color) {
        // color is a color resource id, not an ARGB value, and it is resolved through
        // Resources.getColor(int), which ignores the theme.
        tvContent.setTextColor(getResources().getColor(color));
    }

    /*设置图片资源*/
    public void setImage(int img_id) {
        // img_id is a drawable resource id.
        iv.setImageResource(img_id);
    }

    /*设置刷新按钮点击监听*/
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        tvRefresh.setOnClickListener(onClickListener);
    }

    /*设置占位图上标题文字*/
    public void setTitle(int id) {
        tvTitle.setText(getResources().getString(id));
    }

    /*设置占位图上标题文字颜色*/
    public void setTitleColor(int color) {
        tvTitle.setTextColor(getResources().getColor(color));
    }
}
