/*
 * Scales a text view from 1.8 times its size back to normal over 400 ms with an overshoot, so the
 * text pops and settles. Each instance keeps one AnimatorSet and cancels it before building the
 * next.
 */
package com.mt.hook.ui.widget.rewardlayout.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Bounces a count or luck text once; starting it again while it runs starts the bounce over.
 */
public class GiftLuckAnimator {

    private static final long DURATION = 400;

    private AnimatorSet animatorSet;

    public void start(AppCompatTextView textView) {
        if (animatorSet != null) {
            // Cancelling first stops the old set from writing scale values that would fight the
            // new bounce.
            animatorSet.cancel();
        }
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(textView, View.SCALE_X, 1.8f, 1f),
                ObjectAnimator.ofFloat(textView, View.SCALE_Y, 1.8f, 1f));
        animatorSet.setInterpolator(new OvershootInterpolator());
        animatorSet.setDuration(DURATION);
        animatorSet.start();
    }
}
