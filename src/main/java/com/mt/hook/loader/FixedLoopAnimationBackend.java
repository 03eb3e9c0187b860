/*
 * Wraps a Fresco animation backend and forwards every call to it except getLoopCount, which
 * returns the count given at construction instead of the wrapped backend's own.
 */
package com.mt.hook.loader;

import androidx.annotation.Nullable;

import com.facebook.fresco.animation.backend.AnimationBackend;
import com.facebook.fresco.animation.backend.AnimationBackendDelegate;

public class FixedLoopAnimationBackend extends AnimationBackendDelegate {

    private int loopCount;

    public FixedLoopAnimationBackend(@Nullable AnimationBackend animationBackend, int loopCount) {
        super(animationBackend);
        this.loopCount = loopCount;
    }

    @Override
    public int getLoopCount() {
        return loopCount;
    }

}
