/*
 * Spaces staggered-grid items: each item gets half the spacing on its left and right and the full
 * spacing below, so neighbouring columns end up a full spacing apart.
 */
package com.mt.hook.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredGridLayoutItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    public StaggeredGridLayoutItemDecoration(int spacing,int orientation){
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The cast requires the RecyclerView to use StaggeredGridLayoutManager; other layout
        // params throw ClassCastException.
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = params.getSpanIndex();
        // These are integer halves: a spacing of 15 gives 7 per side, a 14 px gap between columns
        // and 7 px at the outer edges.
        outRect.left = spacing/2;
        outRect.right = spacing/2;
        outRect.bottom = spacing;
    }
}
