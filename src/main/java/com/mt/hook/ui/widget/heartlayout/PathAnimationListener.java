/*
 * Tracks a heart's animation. The shared active count rises when the animation starts and falls
 * when it ends, and the end posts removal of the heart view to the animator's main-thread handler.
 */
package com.mt.hook.ui.widget.heartlayout;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

class PathAnimationListener implements Animation.AnimationListener {

    final PathHeartAnimator animator;
    final ViewGroup parent;
    final View target;

    PathAnimationListener(PathHeartAnimator animator, ViewGroup parent, View target) {
        this.animator = animator;
        this.parent = parent;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        animator.activeCount.incrementAndGet();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Removal is posted rather than done inside the callback, so the view is detached only
        // after this callback returns.
        animator.handler.post(new RemoveViewRunnable(this));
        animator.activeCount.decrementAndGet();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
