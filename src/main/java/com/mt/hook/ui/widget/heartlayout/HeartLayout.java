/*
 * A RelativeLayout that hosts floating hearts. Each add call creates a HeartView, colors it and
 * hands it to the current HeartAnimator, which adds the view to this layout and animates it. The
 * animator defaults to a PathHeartAnimator configured from the layout's HeartLayout attributes.
 */
package com.mt.hook.ui.widget.heartlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.mt.hookh.R;

public class HeartLayout extends RelativeLayout {

    public HeartLayout(Context context) {
        super(context);
        init(null, 0);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public HeartLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private HeartAnimator animator;

    private void init(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.HeartLayout,
                defStyle,
                0
        );
        // The config copies its values out of the TypedArray, so the array can be recycled right
        // after.
        animator = new PathHeartAnimator(HeartAnimator.AnimationConfig.fromTypedArray(a));
        a.recycle();
    }

    /**
     * 添加一颗心
     *
     * @param color 心的颜色
     */
    public void addHeart(int color) {
        HeartView heartView = new HeartView(getContext());
        heartView.setColor(color);
        animator.start(heartView, this);
    }

    /**
     * Works like addHeart but with custom tint and heart images. Changing either id drops the
     * matching shared bitmap in HeartView.
     */
    public void addHeartStyled(int color, int alphaResId, int heartResId) {
        HeartView heartView = new HeartView(getContext());
        heartView.updateResources(color, alphaResId, heartResId);
        animator.start(heartView, this);
    }

    @Override
    public void clearAnimation() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).clearAnimation();
        }
        removeAllViews();
    }

    public HeartAnimator getAnimator() {
        return animator;
    }

    public void setAnimator(HeartAnimator animator) {
        // Hearts started by the previous animator are cleared first, so none keeps running under
        // the old one.
        clearAnimation();
        this.animator = animator;
    }
}
