/*
 * Runs a tap combo overlay: the first tap pops the view in by scale, then starts the progress ring
 * and a pulsing scale on the text. Later taps while it runs restart the ring and the text pulse.
 * When the ring completes, the view shrinks away, reports onComplete and goes GONE. The animating
 * flag separates the first tap from repeat taps and is cleared once the view is hidden.
 */
package com.mt.hook.ui.widget.comboview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.mt.hookh.R;

public class ComboView extends FrameLayout {
    private boolean animating;
    private ComboListener comboListener;
    /**
     * Holds only the text pulse animation, so cancelling it leaves the show and hide scale
     * animations running.
     */
    private AnimatorSet animatorSet;
    private final ComboProgress progressView;
    private final AppCompatTextView textView;

    public ComboView(@NonNull Context context) {
        this(context, null);
    }

    public ComboView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComboView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ComboView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                     int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        View view = inflate(context, R.layout.comboview, this);
        progressView = view.findViewById(R.id.comboview_cp_progress);
        textView = view.findViewById(R.id.comboview_tv_text);
        // The ring's start is passed straight to the outside listener, but its completion first
        // runs the hide animation, whose end reports onComplete.
        progressView.setOnComboListener(new ComboListener() {
            @Override
            public void onComplete() {
                hideView();
            }

            @Override
            public void onStart() {
                if (comboListener != null) {
                    comboListener.onStart();
                }
            }
        });
    }

    private void startProgressAnimation() {
        progressView.startProgressAndNotify();
        // Scales the text from 1 to 1.5 and back over one second with a repeat count of 2, so the
        // pulse plays three times in all.
        animatorSet = animateScale(textView, 1000, 2, 1, 1.5f, 1);
    }

    private void showView() {
        setVisibility(VISIBLE);
        // The progress only starts after this 300 ms grow from zero to full size finishes.
        AnimatorSet animatorSet = animateScale(this, 300, 0, 0, 1);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startProgressAnimation();
            }
        });
    }

    private void hideView() {
        AnimatorSet animatorSet = animateScale(this, 300, 0, 1, 0);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (comboListener != null) {
                    comboListener.onComplete();
                }
                animating = false;
                setVisibility(GONE);
            }
        });
    }

    /**
     * Both axes get the same values and repeat count and run together; the set is already started
     * when it is returned, so callers add their end listeners after it has begun.
     */
    private AnimatorSet animateScale(View view, long duration, int repeatCount, float... values) {
        ObjectAnimator oaX = ObjectAnimator.ofFloat(view, "scaleX", values);
        oaX.setRepeatCount(repeatCount);
        ObjectAnimator oaY = ObjectAnimator.ofFloat(view, "scaleY", values);
        oaY.setRepeatCount(repeatCount);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(oaX, oaY);
        animatorSet.setDuration(duration);
        animatorSet.start();
        return animatorSet;
    }

    public void stopAndHide() {
        progressView.resetProgress();
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        hideView();
    }

    public void onTap() {
        // A repeat tap restarts the text pulse from the beginning and sets the ring's sweep back
        // to zero without reporting onStart again.
        if (animating) {
            if (animatorSet != null) {
                animatorSet.cancel();
                animatorSet.start();
            }
            progressView.startProgress();
        } else {
            animating = true;
            showView();
        }
    }

    /**
     * Unlike stopAndHide, this skips the shrink animation and the onComplete callback and hides
     * the view at once.
     */
    public void forceHide() {
        progressView.resetProgress();
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        animating = false;
        setVisibility(GONE);
    }

    public void setOnComboListener(ComboListener comboListener) {
        this.comboListener = comboListener;
    }

    public interface ComboListener {
        void onStart();
        void onComplete();
    }
}
