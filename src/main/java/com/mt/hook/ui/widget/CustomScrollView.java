/*
 * A NestedScrollView that leaves horizontal swipes to its children. onInterceptTouchEvent adds up
 * how far a gesture has moved on each axis since ACTION_DOWN. It takes over the touch only once
 * vertical travel is at least horizontal travel and reaches 10 pixels. Even then, it intercepts
 * only while setNeedScroll(true) is in effect.
 */
package com.mt.hook.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class CustomScrollView extends NestedScrollView {

    /**
     * totalDx and totalDy sum the absolute movement of each event, so back-and-forth motion still
     * adds up; both are reset on each ACTION_DOWN.
     */
    private float totalDx;

    private float totalDy;

    private float lastX;

    private float lastY;

    private boolean needScroll = true;

    public CustomScrollView(@NonNull Context context) {
        this(context, null);
    }

    public CustomScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                totalDy = 0.0f;
                totalDx = 0.0f;
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float curX = event.getX();
                float curY = event.getY();
                totalDx += Math.abs(curX - lastX);
                totalDy += Math.abs(curY - lastY);
                lastX = curX;
                lastY = curY;

                // For example, moves of (6, 2) and then (3, 5) give totals of 9 and 7, so
                // horizontal wins and the child keeps the gesture.
                if (totalDx > totalDy) {
                    return false;
                } else if (totalDy < 10) {
                    return false;
                }

                // With needScroll false, vertical drags are never intercepted here, so they stay
                // with the children.
                return needScroll;
        }

        // ACTION_DOWN also falls through to here, so NestedScrollView records its own starting
        // state for the gesture.
        return super.onInterceptTouchEvent(event);
    }

    public void setNeedScroll(boolean needScroll) {
        this.needScroll = needScroll;
    }
}
