// Stand-in for Fresco (com.facebook.fresco, native image pipeline and animated WebP decoder): lets the
// app's code run; a controller that loads nothing.
package com.facebook.drawee.interfaces;

public interface DraweeController {
}
