package com.mt.hook.ui.widget.rewardlayout.anim;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * The animations of the gift rows: a row sliding in, the pop when a gift lands on it, and the row
 * leaving. Rows of the host's side come in from the right, the guest's from the left.
 */
public class GiftAnimations {

    private static final long IN_MILLIS = 300;
    private static final long OUT_MILLIS = 400;

    private GiftAnimations() {
    }

    /**
     * fromXDelta is in the row's own widths: -1 starts one full width to the left and 1 one width
     * to the right. The row slides in while fading in over 300 ms.
     */
    private static AnimationSet slideIn(float fromXDelta) {
        // Passing true makes the children share the set's interpolator.
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromXDelta,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0));
        set.addAnimation(new AlphaAnimation(0f, 1f));
        set.setInterpolator(new DecelerateInterpolator());
        set.setDuration(IN_MILLIS);
        return set;
    }

    private static AnimationSet slideOut() {
        AnimationSet set = new AnimationSet(true);
        // The row moves up by its own height while fading out over 400 ms.
        set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f));
        set.addAnimation(new AlphaAnimation(1f, 0f));
        set.setDuration(OUT_MILLIS);
        // fillAfter keeps the row in its end state until RewardLayout removes it after the
        // duration, so it does not flash back.
        set.setFillAfter(true);
        return set;
    }

    private static Animation pop(float fromScale) {
        // The row scales about its center from fromScale to full size and overshoots 1 a little
        // before settling.
        ScaleAnimation scale = new ScaleAnimation(fromScale, 1f, fromScale, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setInterpolator(new OvershootInterpolator());
        scale.setDuration(IN_MILLIS);
        return scale;
    }

    /** A live room's row coming in. */
    public static AnimationSet createAnimationSet(Context context) {
        return slideIn(-1f);
    }

    /** The pop of a gift landing on a live room's row. */
    public static Animation createGiftAnimation(Context context) {
        // At 0.6 the row starts at 60 percent of its size.
        return pop(0.6f);
    }

    public static Animation hostComboAnimation(Context context) {
        return slideIn(1f);
    }

    public static Animation guestComboAnimation(Context context) {
        return slideIn(-1f);
    }

    /** A row of the host's side leaving. */
    public static AnimationSet hostItemAnimationSet(Context context) {
        return slideOut();
    }

    public static AnimationSet guestItemAnimationSet(Context context) {
        return slideOut();
    }
}
