// Stand-in for Fresco (com.facebook.fresco, native image pipeline and animated WebP decoder): lets the
// app's code run; no frames are decoded or drawn.
package com.facebook.fresco.animation.backend;

public interface AnimationBackend {

    int getLoopCount();
}
