/*
 * Draws RING_COUNT filled circles at the view's centre, whose radius and opacity follow a looping
 * ValueAnimator. start makes the animator once; on each frame its 0 to 1 value goes into progress
 * and the view redraws. onDraw draws nothing while there is no animator. stop, which also runs on
 * detach, cancels and drops the animator and zeroes progress, so a later start begins a fresh
 * cycle. The other start and stop methods only forward to these two.
 */
package com.mt.hook.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Ripple rings that grow from the centre and fade out, repeating while started. Shown behind
 * avatars and call buttons while a call rings or a match is searched.
 */
public class RadarView extends View {

    private static final int RING_COUNT = 3;
    private static final long RING_DURATION = 2000L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int rippleColor = Color.WHITE;
    private ValueAnimator animator;
    private float progress;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setRippleColor(int color) {
        rippleColor = color;
        invalidate();
    }

    public void start() {
        // A second start while the rings run does nothing, so animators never stack.
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(RING_DURATION);
        // With endless repeat and a linear interpolator, progress climbs evenly from 0 to 1 every
        // RING_DURATION and then jumps back to 0.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        progress = 0f;
        invalidate();
    }

    // The screens start and stop the rings under these names too.

    public void startScan() {
        start();
    }

    public void startScanning() {
        start();
    }

    public void startRipple() {
        start();
    }

    public void startAnimation() {
        start();
    }

    public void stopScan() {
        stop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Rings grow to the shorter half-side, so they stay inside the view.
        float maxRadius = Math.min(cx, cy);
        // At progress 0.5 the three fractions are 0.5, 0.833 and 0.167, so the radii are one half,
        // five sixths and one sixth of maxRadius.
        for (int i = 0; i < RING_COUNT; i++) {
            // rings are spread evenly over one cycle; each fades as it grows
            float fraction = (progress + (float) i / RING_COUNT) % 1f;
            paint.setColor(rippleColor);
            // The colour is set before the alpha, because setColor also sets alpha. Opacity falls
            // from the colour's own alpha to 0 as a ring grows; white at fraction 0.5 gives
            // (int)(255 × 0.5) = 127.
            paint.setAlpha((int) (Color.alpha(rippleColor) * (1f - fraction)));
            canvas.drawCircle(cx, cy, maxRadius * fraction, paint);
        }
    }
}
