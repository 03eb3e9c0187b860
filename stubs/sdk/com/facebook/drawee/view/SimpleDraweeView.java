// Stand-in for Fresco (com.facebook.fresco, native image pipeline and animated WebP decoder): lets the
// app's code run; shows nothing.
package com.facebook.drawee.view;

import android.content.Context;

import com.facebook.drawee.generic.GenericDraweeHierarchy;

public class SimpleDraweeView extends DraweeView<GenericDraweeHierarchy> {

    public SimpleDraweeView(Context context) {
        super(context);
    }
}
