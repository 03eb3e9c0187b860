// Stand-in for Fresco (com.facebook.fresco, native image pipeline and animated WebP decoder): lets the
// app's code run; hands the loop count on to the wrapped backend.
package com.facebook.fresco.animation.backend;

public class AnimationBackendDelegate<T extends AnimationBackend> implements AnimationBackend {

    private T animationBackend;

    public AnimationBackendDelegate(T animationBackend) {
        this.animationBackend = animationBackend;
    }

    @Override
    public int getLoopCount() {
        return animationBackend == null ? 0 : animationBackend.getLoopCount();
    }
}
