/*
 * Draws a round progress ring that starts at the top and grows by two degrees per frame, redrawing
 * itself until it passes a full circle and then telling its listener it is complete. arcSweep
 * holds the state: -1 means idle with an empty arc, and zero or more means running. startProgress
 * and startProgressAndNotify restart the sweep from zero, the latter also reporting onStart;
 * resetProgress stops it.
 */
package com.mt.hook.ui.widget.comboview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.mt.hook.utils.DensityUtils;
import com.mt.hook.utils.LogUtils;

public class ComboProgress extends View {
    private int strokeWidth;
    private Paint paint;
    private RectF arcBounds ;
    private int arcSweep = -1;
    private ComboView.ComboListener comboListener;

    public ComboProgress(Context context) {
        this(context, null);
    }

    public ComboProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComboProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ComboProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }

    private void initPaint() {
        strokeWidth = DensityUtils.dpToPx(6);

        paint = new Paint();
        paint.setColor(Color.parseColor("#FFFF7600"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);

        arcBounds = new RectF();
    }

    public void resetProgress() {
        arcSweep = -1;
        postInvalidate();
    }

    public void startProgress() {
        arcSweep = 0;
        postInvalidate();
    }

    public void startProgressAndNotify() {
        arcSweep = 0;
        postInvalidate();
        if (comboListener != null) {
            comboListener.onStart();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Once the sweep passes 360 it resets to idle and draws an empty arc; no new invalidate is
        // posted, so the frame loop stops here. Example: from 0, stepping by 2 reaches 362 after
        // 181 frames, which ends the run.
        if (arcSweep > 360) {
            arcSweep = -1;
            canvas.drawArc(arcBounds, -90, 0, false, paint);
            if (comboListener != null) {
                comboListener.onComplete();
            }
        } else if (arcSweep != -1) {
            canvas.drawArc(arcBounds, -90, arcSweep, false, paint);
            arcSweep = arcSweep + 2;
            postInvalidate();
        } else {
            canvas.drawArc(arcBounds, -90, 0, false, paint);
        }
        LogUtils.debug("ComboProgress", "mArcSweep:" + arcSweep);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        int x = w / 2;
        // The ring is sized from the width only and inset by half the stroke so the stroke stays
        // inside the view; e.g. w = 100 and a stroke of 18 px give x = 50, radius 41 and bounds
        // from 9 to 91 on both axes.
        int radius = x - strokeWidth / 2;
        arcBounds.top = x - radius;
        arcBounds.left = x - radius;
        arcBounds.bottom = x + radius;
        arcBounds.right = x + radius;
    }

    public void setOnComboListener(ComboView.ComboListener comboListener) {
        this.comboListener = comboListener;
    }
}
