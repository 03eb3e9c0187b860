/*
 * Builds one permission row: a title with a left icon, a description and a state image, filled
 * from PermissionItemView XML attributes. ButterKnife binds the three fields before the texts are
 * set, and setState switches the row between its selected and unselected look.
 */
package com.mt.hook.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.hookh.R;

public class PermissionItemView extends RelativeLayout {
    @BindView(R.id.tv_title)
    AppCompatTextView mTvTitle;
    @BindView(R.id.iv_state)
    AppCompatImageView mIvState;
    @BindView(R.id.tv_content)
    AppCompatTextView mTvContent;

    public PermissionItemView(Context context) {
        this(context, null);
    }

    public PermissionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    /**
     * Binding searches contentView, so it works before contentView is added to this view. The
     * title font is loaded from assets on every construction.
     */
    private void initView(final Context context, AttributeSet attrs) {
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.permission_item_layout, this, false);
        ButterKnife.bind(this, contentView);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(),
                "font/akrobat-black-webfont.ttf");
        mTvTitle.setTypeface(typeface);
        TypedArray array = context.obtainStyledAttributes(attrs, com.mt.hookh.R.styleable.PermissionItemView);
        Drawable iconDrawable = array.getDrawable(1);
        String title = array.getString(2);
        String content = array.getString(0);
        array.recycle();
        mTvTitle.setText(title);
        // A null icon leaves the title without a left drawable.
        mTvTitle.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);
        mTvContent.setText(content);
        addView(contentView);
    }

    /**
     * Inverted: selecting a row disables both the row and its state image, and passing false
     * enables both, so selection is carried by the enabled state.
     */
    public void setState(boolean isSelected) {
        mIvState.setEnabled(!isSelected);
        setEnabled(!isSelected);
    }

}
