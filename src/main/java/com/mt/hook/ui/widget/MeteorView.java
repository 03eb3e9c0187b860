/*
 * Animates seven bound image views as endless meteor streaks, each sliding left and down from
 * where it starts. startMeteors builds two repeating animators per view and stores them in
 * animators. The attach and detach callbacks use that list to restart and cancel them along with
 * the view's window.
 */
package com.mt.hook.ui.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MeteorView extends RelativeLayout {

    @BindView(R.id.iv1)
    AppCompatImageView iv1;
    @BindView(R.id.iv2)
    AppCompatImageView iv2;
    @BindView(R.id.iv3)
    AppCompatImageView iv3;
    @BindView(R.id.iv4)
    AppCompatImageView iv4;
    @BindView(R.id.iv5)
    AppCompatImageView iv5;
    @BindView(R.id.iv6)
    AppCompatImageView iv6;
    @BindView(R.id.iv7)
    AppCompatImageView iv7;

    private Random random;
    /**
     * Holds two animators per meteor in start order; the attach and detach callbacks walk it.
     */
    private final List<Animator> animators = new ArrayList<>();


    public MeteorView(Context context) {
        super(context, null);
    }

    public MeteorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {

        View source = LayoutInflater.from(context).inflate(R.layout.meteor_layout, this,false);
        ButterKnife.bind(this, source);
        addView(source);

        random = new Random();
    }

    private void animateMeteor(View targetView) {
        float startPositionXTemp = targetView.getTranslationX();
        float startPositionYTemp = targetView.getTranslationY();

        // One duration per meteor, 1000 to 2999 ms, shared by both axes so the streak moves in a
        // straight diagonal line.
        int durationTemp = random.nextInt(2000) + 1000;

        // Runs from the current translation to -1000, so a view at 0 moves 1000 pixels left on
        // each pass.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(targetView, "translationX",
                startPositionXTemp,
                -1000);
        animatorX.setRepeatMode(ValueAnimator.RESTART);
        // -1 is ValueAnimator.INFINITE, so with RESTART each pass jumps back to the start values.
        animatorX.setRepeatCount(-1);
        animatorX.setDuration(durationTemp);

        ObjectAnimator animatorY = ObjectAnimator.ofFloat(targetView, "translationY",
                startPositionYTemp,
                1000);
        animatorY.setRepeatMode(ValueAnimator.RESTART);
        animatorY.setRepeatCount(-1);
        animatorY.setDuration(durationTemp);

        animatorX.start();
        animatorY.start();
        animators.add(animatorX);
        animators.add(animatorY);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (Animator animator : animators) {
            // Cancelled animators report not started, so re-attaching restarts each one from its
            // start values.
            if (!animator.isStarted()) {
                animator.start();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        for (Animator animator : animators) {
            // Cancelled before super so the endless animators stop updating views that leave the
            // window.
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    public void startMeteors() {
        animateMeteor(iv1);
        animateMeteor(iv2);
        animateMeteor(iv3);
        animateMeteor(iv4);
        animateMeteor(iv5);
        animateMeteor(iv6);
        animateMeteor(iv7);
    }
}
