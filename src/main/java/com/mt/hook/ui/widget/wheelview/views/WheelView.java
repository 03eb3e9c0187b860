/*
 * Shows a window of visibleItems rows centred on currentItem, built from the adapter's views, and
 * turns vertical drags into steps of the current item. Any change of adapter, row count or current
 * item rebuilds the rows through buildRows. setCurrentItem clamps the index to the adapter's range
 * and tells listeners only when the index really moves. The view takes every touch for itself, so
 * its rows never receive taps.
 */
package com.mt.hook.ui.widget.wheelview.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.mt.hook.ui.widget.wheel.adapter.AbstractWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker: shows the current item in the middle of the visible rows; dragging up or
 * down by a row's height moves the current item by one.
 */
public class WheelView extends LinearLayout {

    private AbstractWheelAdapter adapter;
    private int visibleItems = 5;
    private int currentItem;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        buildRows();
    }

    public void setViewAdapter(AbstractWheelAdapter adapter) {
        this.adapter = adapter;
        buildRows();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        // Clamps into 0..count-1: with 10 items, 12 becomes 9 and -3 becomes 0.
        index = Math.max(0, Math.min(index, adapter.getItemsCount() - 1));
        // An unchanged index still rebuilds the rows but tells no listener.
        if (index == currentItem) {
            buildRows();
            return;
        }
        int old = currentItem;
        currentItem = index;
        buildRows();
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, old, currentItem);
        }
    }

    /**
     * Rows above the first item and below the last stay empty; row views are handed back to the
     * adapter for reuse.
     */
    private void buildRows() {
        if (adapter == null) {
            return;
        }
        List<View> cached = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            cached.add(getChildAt(i));
        }
        removeAllViews();
        // With 5 visible rows and current item 7, the rows ask for items 5 to 9, so item 7 sits in
        // the middle; indexes outside the adapter's range come back null.
        int first = currentItem - visibleItems / 2;
        for (int row = 0; row < visibleItems; row++) {
            // Plain View placeholders from empty rows are not handed back, since the adapter
            // expects its own inflated row layout.
            View cachedView = row < cached.size() && cached.get(row).getClass() != View.class ? cached.get(row) : null;
            View view = adapter.getItem(first + row, cachedView, this);
            if (view == null) {
                view = new View(getContext());
            }
            // Zero height with weight 1 splits the wheel's height evenly among the rows.
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Max with 1 avoids dividing by zero when visibleItems is 0.
        int rowHeight = getHeight() / Math.max(visibleItems, 1);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (rowHeight > 0) {
                    // A downward drag moves to earlier items: on a 500 px wheel with 5 rows,
                    // rowHeight is 100, so a 250 px drag gives 2 and the current item drops by 2.
                    int rows = (int) ((event.getY() - lastY) / rowHeight);
                    if (rows != 0) {
                        setCurrentItem(currentItem - rows);
                        // lastY advances only by whole rows, so the leftover 50 px carries into
                        // the next move.
                        lastY += rows * rowHeight;
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }
}
