/*
 * Detects vertical swipes over its children and reports them to a SlideListener, live while the
 * finger moves and as a trigger or cancel when it lifts. onInterceptTouchEvent takes the gesture
 * from the children once it is clearly vertical. onTouchEvent then measures the offset from the
 * down point against one eighth of the screen height. canSlideUp and canSlideDown gate each
 * direction, and a trigger makes the view ignore touches for one second.
 */
package com.mt.hook.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.tools.ScreenUtils;

public class LiveSlideView extends RelativeLayout {

    /**
     * Screen height divided by 8; on a 1920px tall screen a swipe must pass 240px to trigger.
     */
    private final int slideThreshold;//触发阈值
    private final int touchSlop;//判断是否滑动

    private int downX;
    private int downY;
    //标志上下滑动开关
    private boolean canSlideUp = true;
    private boolean canSlideDown = true;
    //监听滑动
    private SlideListener slideListener;
    //记录上次触发时间
    private long lastTriggerTime = 0;

    public LiveSlideView(@NonNull Context context) {
        this(context, null);
    }

    public LiveSlideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveSlideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 计算触发阈值
        slideThreshold = ScreenUtils.getScreenHeight(context) / 8;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 上下移动
     */
    private void onSlideMove(int y) {

        if (slideListener == null) {
            return;
        }

        // Signed offset from the down point, positive when the finger moved down; an offset of 0
        // is reported as an upward move of 0.
        int dy = y - downY;
        if (dy > 0) {
            if (canSlideDown) {
                slideListener.onSlideDownMoved(dy);
            }
        } else {
            if (canSlideUp) {
                slideListener.onSlideUpMoved(dy);
            }
        }
    }

    /**
     * 上下触发及取消
     */
    private void onSlideRelease(int y) {

        if (slideListener == null) {
            return;
        }

        // With a threshold of 240: dy 300 triggers down, dy 100 cancels down, dy -300 triggers up
        // and dy -100 re-centers. A swipe past the threshold in a disabled direction reports
        // nothing, and only a trigger updates lastTriggerTime.
        int dy = y - downY;
        if (dy > 0) {
            if (dy > slideThreshold) {
                if (canSlideDown) {
                    slideListener.onSlideDownTriggered();
                    lastTriggerTime = System.currentTimeMillis();
                }
            } else {
                slideListener.onSlideDownCancelled();
            }
        } else {
            if (dy < -slideThreshold) {
                if (canSlideUp) {
                    slideListener.onSlideUpTriggered();
                    lastTriggerTime = System.currentTimeMillis();
                }
            } else {
                slideListener.onSlideCentered();
            }
        }
    }

    public void setCanSlideUp(boolean canSlideUp) {

        this.canSlideUp = canSlideUp;
    }

    public void setCanSlideDown(boolean canSlideDown) {

        this.canSlideDown = canSlideDown;
    }

    /**
     * 拦截事件
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        int moveX = (int) ev.getX();
        int moveY = (int) ev.getY();
        switch (ev.getAction()) {

            //手指按下时记录初始xy位置
            case MotionEvent.ACTION_DOWN: {
                downX = moveX;
                downY = moveY;
                break;
            }

            case MotionEvent.ACTION_MOVE: {

                // Intercepting only when the vertical distance beats both the touch slop and the
                // horizontal distance leaves taps and horizontal drags to the children.
                int dx = Math.abs(moveX - downX);
                int dy = Math.abs(moveY - downY);
                //yDistance>xDistance 滑动的距离最小值，需要大于ViewConfiguration.get(context).getScaledTouchSlop()
                //允许执行onTouchEvent();返回true
                return (dy > touchSlop && dy > dx);
            }
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // For one second after a trigger every event is consumed and ignored, so a lift in that
        // time fires no callback.
        if (System.currentTimeMillis() - lastTriggerTime < 1000) {//触发后一秒内忽略触摸

            return true;
        }

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN: {
                // A down event reaches here only when no child took it, so the start point is
                // recorded again.
                downY = (int) event.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {

                int moveY = (int) event.getY();
                onSlideMove(moveY);
                break;
            }

            //手指抬起时判断是否有任何条件
            case MotionEvent.ACTION_UP: {

                int moveY = (int) event.getY();
                onSlideRelease(moveY);
                // Every finger lift also counts as a click of this view.
                performClick();
                break;
            }
        }
        // Returning true for every action keeps the rest of the gesture coming here.
        return true;
    }

    @Override
    public boolean performClick() {

        return super.performClick();
    }

    public void setOnSlideListener(SlideListener slideListener) {
        this.slideListener = slideListener;
    }

    public interface SlideListener {

        void onSlideCentered();

        void onSlideDownTriggered();

        void onSlideUpTriggered();

        void onSlideDownCancelled();

        void onSlideUpMoved(int dy);

        void onSlideDownMoved(int dy);
    }
}
