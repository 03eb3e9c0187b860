// Stand-in for Fresco (com.facebook.fresco, native image pipeline and animated WebP decoder): lets the
// app's code run; builds a controller that loads and decodes nothing.
package com.facebook.drawee.backends.pipeline;

import android.net.Uri;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;

public class PipelineDraweeControllerBuilder {

    public PipelineDraweeControllerBuilder setUri(Uri uri) {
        return this;
    }

    /**
     * The listener is dropped, so neither of its callbacks ever fires.
     */
    public PipelineDraweeControllerBuilder setControllerListener(ControllerListener<?> listener) {
        return this;
    }

    public DraweeController build() {
        return new DraweeController() {
        };
    }
}
