/*
 * Sets per-item offsets for a RecyclerView grid with spanCount columns, giving a gap of spacing
 * between rows and columns but none at the outer edges. The column is taken as the adapter
 * position modulo spanCount, so every item is assumed to fill one span. Items in the first row get
 * no top gap.
 */
package com.mt.hook.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    /**
     * Set by a first-column item and cleared by the next middle or last item; offsets are
     * worked out from the position alone.
     */
    private boolean leftEdgePending;

    public GridItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) view.getLayoutParams();
        int position = param.getViewAdapterPosition();
        if (position < spanCount) {
            outRect.top = 0;
        } else {
            outRect.top = spacing;
        }
        // offset is how much of each column's even share the outer items give up. For width 1000,
        // spacing 30 and spanCount 4, averageWidth is (1000-90)/4 = 227 and offset is 250-227 =
        // 23, so the left/right offsets per column are 0/23, 7/15, 15/7 and 23/0.
        int averageWidth = (int) (((float)parent.getWidth() - spacing * (spanCount - 1)) / spanCount);
        int offset = parent.getWidth() / spanCount - averageWidth;
        if (position % spanCount == 0) {
            //首位
            outRect.left = 0;
            outRect.right = offset;
            leftEdgePending = true;
        } else if ((position + 1) % spanCount == 0) {
            //末位
            leftEdgePending = false;
            outRect.right = 0;
            outRect.left = offset;
        } else {
            //中间位
            if (position % spanCount == 1) {
                leftEdgePending = false;
                outRect.left = spacing - offset;
                if ((position + 2) % spanCount == 0) {
                    //倒数第二位
                    outRect.right = spacing - offset;
                } else {
                    outRect.right = spacing / 2;
                }
            } else {
                if ((position + 2) % spanCount == 0) {
                    //倒数第二位
                    outRect.left = spacing / 2;
                    outRect.right = spacing - offset;
                } else {
                    outRect.left = spacing / 2;
                    outRect.right = spacing / 2;
                }
            }
        }
        outRect.bottom = 0;
    }
}
