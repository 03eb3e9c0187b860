/*
 * Arranges children left to right in wrapped rows, starting a new row whenever the next child plus
 * its horizontal margins would pass the width left after padding. onMeasure runs this wrap to size
 * the layout. onLayout repeats it with the measured widths to fill rows and rowHeights, then
 * places each row below the previous one, reversed for right-to-left layout direction. GONE
 * children are skipped in both passes, and every child needs MarginLayoutParams because both
 * passes cast to it.
 */
package com.mt.hook.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.mt.hook.utils.LogUtils;
import com.mt.hook.utils.NotificationUtils;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    private String tag = FlowLayout.class.getName();

    /**
     * Rebuilt on each onLayout call: the visible children of each row, with that row's height
     * (tallest child plus vertical margins) at the same index in rowHeights.
     */
    private List<List<View>> rows = new ArrayList<>();
    private List<Integer> rowHeights = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflated children get margin-aware params, which the casts in onMeasure and onLayout rely
     * on.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        // Cleared first so rows from an earlier pass are not placed again.
        rows.clear();
        rowHeights.clear();

        int width = getWidth();
        List<View> row = new ArrayList<>();
        int totalHeight = 0;
        int widthUsed = 0;
        int childCount = getChildCount();
        for (int c = 0; c < childCount; c++) {
            View child = getChildAt(c);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            ViewGroup.MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childW = child.getMeasuredWidth();
            int childH = child.getMeasuredHeight();
            // A child wider than the whole space still starts a new row; if it is the first child,
            // an empty row of height 0 is recorded before it.
            if (widthUsed + childW + lp.leftMargin + lp.rightMargin > width - getPaddingLeft() - getPaddingRight()) {
                rowHeights.add(totalHeight);
                rows.add(row);
                widthUsed = 0;
                totalHeight = childH + lp.topMargin + lp.bottomMargin;
                row = new ArrayList<>();
            }
            widthUsed += childW + lp.leftMargin + lp.rightMargin;
            totalHeight = Math.max(totalHeight, childH + lp.topMargin + lp.bottomMargin);
            row.add(child);
        }

        // Closes the final row, so rows always has at least one entry, which may be empty.
        rowHeights.add(totalHeight);
        rows.add(row);

        int left = getPaddingLeft();
        int right = getPaddingRight();
        int top = getPaddingTop();

        int rowCount = rows.size();
        for (int r1 = 0; r1 < rowCount; r1++) {
            row = rows.get(r1);
            totalHeight = rowHeights.get(r1);
            for (int j = 0; j < row.size(); j++) {
                View child1 = row.get(j);
                // GONE children are left out while rows are built, and are also skipped when
                // placed.
                if (child1.getVisibility() == View.GONE) {
                    continue;
                }
                ViewGroup.MarginLayoutParams lp1 = (ViewGroup.MarginLayoutParams) child1.getLayoutParams();
                int cLeft;
                int cRight;
                // In RTL, right holds the padding plus the width already used in this row, so
                // children are placed leftward from the right edge. For example, with width 300
                // and no padding, a first child 100 wide with start margin 8 spans 192 to 292.
                if (NotificationUtils.isLayoutRtl(this)) {
                    cRight = width - right - lp1.getMarginStart();
                    cLeft = cRight - child1.getMeasuredWidth();
                } else {
                    cLeft = left + lp1.getMarginStart();
                    cRight = cLeft + child1.getMeasuredWidth();
                }
                int cTop = top + lp1.topMargin;
                int cBottom = cTop + child1.getMeasuredHeight();
                child1.layout(cLeft, cTop, cRight, cBottom);
                left += child1.getMeasuredWidth() + lp1.getMarginStart() + lp1.getMarginEnd();
                right += child1.getMeasuredWidth() + lp1.getMarginStart() + lp1.getMarginEnd();
                LogUtils.log(tag, cLeft + " " + cTop + " " + cRight + " " + cBottom + " " + left);
            }
            // Resets the horizontal offsets for the next row and moves down by this row's height.
            left = getPaddingLeft();
            right = getPaddingRight();
            top += totalHeight;
        }


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Example with 300 px available: children 120, 120 and 100 wide (margins included) and 40
        // tall give rows of 240 and 100, so the content is 240 by 80.
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int totalWidth = 0;
        int widthUsed = 0;
        int totalHeight = 0;
        int heightUsed = 0;

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = this.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            // measureChild passes the parent's specs to the child with padding taken off; the
            // margins are added after that.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childW = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childH = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;

            if (widthUsed + childW > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                totalWidth = Math.max(totalWidth, widthUsed);
                totalHeight += heightUsed;
                widthUsed = childW;
                heightUsed = childH;
            } else {
                widthUsed += childW;
                heightUsed = Math.max(heightUsed, childH);
            }
        }
        // Closes the last row. With no visible children the content size stays 0 plus padding.
        totalWidth = Math.max(widthUsed, totalWidth);
        totalHeight += heightUsed;

        // EXACTLY keeps the parent's size; AT_MOST and UNSPECIFIED both report the content size
        // plus padding.
        int w = modeWidth == MeasureSpec.EXACTLY ? sizeWidth : totalWidth + getPaddingLeft() + getPaddingRight();
        int h = modeHeight == MeasureSpec.EXACTLY ? sizeHeight : totalHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(w, h);
    }
}
