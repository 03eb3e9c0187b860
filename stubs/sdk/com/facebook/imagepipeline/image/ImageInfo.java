// Stand-in for Fresco (com.facebook.fresco, native image pipeline and animated WebP decoder): lets the
// app's code run; no image is ever decoded, so nothing has this info.
package com.facebook.imagepipeline.image;

public interface ImageInfo {
}
