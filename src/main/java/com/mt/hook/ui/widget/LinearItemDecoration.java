/*
 * Adds a fixed gap after every child of a linear RecyclerView and paints that gap, either with the
 * theme's listDivider drawable or with a solid colour. getItemOffsets reserves the space and
 * onDraw fills it, both keyed on the same orientation and spacing, so the painted strip lines up
 * exactly with the reserved gap. The two constructors pick which painter is active: the short one
 * keeps the divider and leaves paint null, while the long one drops the divider and builds the
 * paint.
 */
package com.mt.hook.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearItemDecoration extends RecyclerView.ItemDecoration {
    private static final int[] DIVIDER_ATTRS = {android.R.attr.listDivider};
    /**
     * Gap size in pixels; the short constructor keeps this 2, whatever the divider drawable's own
     * size.
     */
    private int spacing = 2;
    private Drawable divider;
    private int orientation;
    private Paint paint;

    public LinearItemDecoration(Context context, int orientation) {
        // Only 0 and 1 are accepted, the values of LinearLayoutManager HORIZONTAL and VERTICAL;
        // any other value throws.
        if (orientation != 1 && orientation != 0) {
            throw new IllegalArgumentException("请输入正确的参数！");
        } else {
            this.orientation = orientation;
            TypedArray a = context.obtainStyledAttributes(DIVIDER_ATTRS);
            this.divider = a.getDrawable(0);
            a.recycle();
        }
    }

    public LinearItemDecoration(Context context, int orientation, int spacing, int color) {
        this(context, orientation);
        // The chained constructor has already loaded the theme divider, so it is cleared here to
        // leave the colour paint as the only painter.
        divider = null;
        this.spacing = spacing;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item, the last included, gets the gap on its bottom edge in a vertical list or its
        // right edge in a horizontal one.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, spacing);
        } else {
            outRect.set(0, 0, spacing, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (orientation == LinearLayoutManager.VERTICAL) {
            this.drawVertical(c, parent);
        } else {
            this.drawHorizontal(c, parent);
        }
    }

    /**
     * Loops over attached children only, so off-screen items draw nothing.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; ++i) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip starts below the child's bottom margin; e.g. a bottom of 300, a margin of
            // 8 and a spacing of 2 give a strip from 308 to 310.
            int top = child.getBottom() + layoutParams.bottomMargin;
            int bottom = top + spacing;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; ++i) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip starts right of the child's right margin and is spacing pixels wide,
            // spanning the parent's height inside its padding.
            int left = child.getRight() + layoutParams.rightMargin;
            int right = left + spacing;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

}
