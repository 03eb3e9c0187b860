/*
 * Adds a public way to attach a child through FrameLayout's protected addViewInLayout. That call
 * adds the view without requesting a new layout pass and returns whether the child was added.
 */
package com.mt.hook.ui.widget.rewardlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LazyFrameLayout extends FrameLayout {
    public LazyFrameLayout(@NonNull Context context) {
        super(context);
    }

    public LazyFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LazyFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean addViewLazily(View child, int index, ViewGroup.LayoutParams params) {
        return addViewInLayout(child, index, params);
    }
}
