// Stand-in for Fresco (com.facebook.fresco, native image pipeline and animated WebP decoder): lets the
// app's code run; holds no drawables.
package com.facebook.drawee.generic;

public class GenericDraweeHierarchy {
}
