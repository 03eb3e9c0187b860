// Stand-in for Fresco's entry point (com.facebook.fresco, native image pipeline): lets the app's
// start run; loads no images.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public class Fresco {

    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static PipelineDraweeControllerBuilder newDraweeControllerBuilder() {
        return new PipelineDraweeControllerBuilder();
    }
}
