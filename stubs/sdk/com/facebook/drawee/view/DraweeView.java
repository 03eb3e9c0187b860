// Stand-in for Fresco (com.facebook.fresco, native image pipeline and animated WebP decoder): lets the
// app's code run; an empty image view that keeps its controller and shows nothing.
package com.facebook.drawee.view;

import android.content.Context;
import android.widget.ImageView;

import com.facebook.drawee.interfaces.DraweeController;

public class DraweeView<DH> extends ImageView {

    private DraweeController controller;

    public DraweeView(Context context) {
        super(context);
    }

    public void setController(DraweeController controller) {
        this.controller = controller;
    }
}
