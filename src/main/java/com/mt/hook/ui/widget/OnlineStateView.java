/*
 * Builds a live indicator from an inflated icon and label, styled from the OnlineStateView XML
 * attributes at construction. The icon's background is an animation drawable that callers start
 * and stop by hand.
 */
package com.mt.hook.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.mt.hook.HookApplication;
import com.mt.hook.utils.DensityUtils;
import com.mt.hookh.R;

public class OnlineStateView extends LinearLayoutCompat {
    AppCompatImageView iconView;
    AppCompatTextView textView;

    public OnlineStateView(Context context) {
        this(context, null);
    }

    public OnlineStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * Reads the styled attributes by index. When an attribute is absent, the icon is a 10dp
     * square, the text is size 11 in white, and the padding is 4dp on left and right and 0 on top
     * and bottom.
     */
    private void initAttributes(final Context context, AttributeSet attrs) {
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.onlive_state_view_layout, this, false);
        iconView = contentView.findViewById(R.id.iv);
        textView = contentView.findViewById(R.id.tv);
        textView.setTypeface(HookApplication.gilroyTypeface);
        TypedArray array = context.obtainStyledAttributes(attrs, com.mt.hookh.R.styleable.OnlineStateView);
        String content = array.getString(5);
        float iconSize = array.getDimension(0,
                DensityUtils.dpToPx(10));
        // Read with getInteger as a plain number; the one-argument setTextSize treats it as sp.
        int textSize = array.getInteger(7, 11);
        int textColor = array.getColor(6,
                context.getResources().getColor(R.color.white));
        float top = array.getDimension(4, 0);
        float bottom = array.getDimension(1, 0);
        float start = array.getDimension(3,
                DensityUtils.dpToPx(4));
        float end = array.getDimension(2,
                DensityUtils.dpToPx(4));
        ViewGroup.LayoutParams layoutParams = iconView.getLayoutParams();
        // The icon's existing layout params are changed in place before contentView is added, so
        // the first layout already uses the new size; the cast drops any fraction, so 10.6px
        // becomes 10.
        layoutParams.height= layoutParams.width = (int) iconSize;
        iconView.setBackground(getResources().getDrawable(R.drawable.living_anim));
        textView.setText(content);
        textView.setTextSize(textSize);
        textView.setTextColor(textColor);
        setPadding((int) start, (int) top, (int) end, (int) bottom);
        addView(contentView);
    }

    /**
     * This and stopAnimation do nothing when the icon background is not an AnimationDrawable.
     */
    public void startAnimation() {
        Drawable background = iconView.getBackground();
        if (background instanceof AnimationDrawable) {
            ((AnimationDrawable) background).start();
        }
    }

    public void stopAnimation() {
        Drawable background = iconView.getBackground();
        if (background instanceof AnimationDrawable) {
            ((AnimationDrawable) background).stop();
        }
    }
}
