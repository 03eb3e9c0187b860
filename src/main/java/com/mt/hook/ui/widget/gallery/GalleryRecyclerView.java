/*
 * A RecyclerView that caps fling velocity on each axis to between -8000 and 8000 before handing it
 * to the normal fling handling.
 */
package com.mt.hook.ui.widget.gallery;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class GalleryRecyclerView extends RecyclerView {
    public GalleryRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public GalleryRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private int clampFling(int velocity) {
        int max = 8000;
        int min = -8000;

        // The sign is kept and only the magnitude is capped. 12000 becomes 8000 and -9500 becomes
        // -8000, while 3000 and 0 pass through unchanged.
        return velocity > 0 ? Math.min(velocity, max) : Math.max(velocity, min);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        return super.fling(clampFling(velocityX), clampFling(velocityY));
    }
}
