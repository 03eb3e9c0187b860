/*
 * A RecyclerView for nesting inside another scrolling parent. It claims touch events from its
 * parent by default and hands them back only when a drag is mainly horizontal. Overscroll effects
 * are turned off at construction.
 */
package com.mt.hook.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class PubRecyclerView extends RecyclerView {

    private int downX;
    private int downY;

    private final int touchSlop;


    public PubRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public PubRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PubRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOverScrollMode(OVER_SCROLL_NEVER);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Asking on every intercepted event re-blocks the parent each time, so the parent regains
        // control only for a move that passes the check below.
        getParent().requestDisallowInterceptTouchEvent(true);
        // Raw screen coordinates keep the comparison stable even if this view moves during the
        // gesture.
        int x = (int) e.getRawX();
        int y = (int) e.getRawY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                break;

            case MotionEvent.ACTION_MOVE:
                int moveX = Math.abs(x - downX);
                int moveY = Math.abs(y - downY);
                // Example: with a touchSlop of 8, a move of 20 right and 5 down releases the
                // parent, while 20 down and 5 right does not.
                if (moveX > touchSlop && moveX > moveY) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;

            default:
                break;
        }
        // Its own interception still follows RecyclerView's default logic.
        return super.onInterceptTouchEvent(e);
    }
}
