/*
 * Shows a number prefixed with "x" and can count to a new value with a 700 ms ValueAnimator,
 * drawing a white outline behind the normal text. animateNumber sets animationState to 1 and
 * starts the animator. Each frame writes the text, and the final frame resets the state to 0 and
 * calls the OnStopListener. While a run is active, animateNumber and setStaticNumber both return
 * without effect. A second plain TextView, built from the same attributes, is measured and laid
 * out next to this one and given the same typeface.
 */
package com.mt.hook.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.mt.hook.HookApplication;
import com.mt.hook.utils.LogUtils;

import java.util.Locale;

public class RiseNumberTextView extends AppCompatTextView {
    private TextPaint textPaint;
    private TextView innerTextView;
    /**
     * 0 means idle and 1 means an animation is running; no other values are assigned.
     */
    private int animationState = 0;
    private float currentNumber;
    private float targetNumber;
    /**
     * The animation length in milliseconds, used by every run.
     */
    private long duration = 700L;
    private Typeface typeface;
    private OnStopListener stopListener;

    public interface OnStopListener {
        void onStopped();
    }

    public RiseNumberTextView(Context context) {
        this(context, null);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        innerTextView = new TextView(context, attrs, defStyle);
        initTypeface(context);
    }

    /**
     * Runs on each animator frame. An animated value of 42 shows "x42". A fraction of 1 marks the
     * last frame, which clears the running state and notifies the listener.
     */
    private void updateAnimatedText(ValueAnimator animation) {
        setText("x" + animation.getAnimatedValue().toString());
        currentNumber = targetNumber;
        if (animation.getAnimatedFraction() >= 1) {
            animationState = 0;
            if (stopListener != null) {
                stopListener.onStopped();
            }
        }
    }

    private void startAnimation() {
        // Both ends are cast to int before the animator is built, so a run from 3 to 10 steps
        // through whole numbers only.
        ValueAnimator valueAnimator = ValueAnimator.ofInt((int) currentNumber, (int) targetNumber);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(animation -> updateAnimatedText(animation));
        valueAnimator.start();
    }

    public void initTypeface(Context context) {
        typeface = HookApplication.gilroyTypeface;
    }

    public boolean isAnimating() {
        return animationState == 1;
    }

    /**
     * The start and end values are logged before the guard runs, so a call that is ignored during
     * a run still shows up in the log.
     */
    public void animateNumber(long fromNumber, long toNumber) {
        LogUtils.log("RiseNumberTextView", String.format(Locale.getDefault(), "mFromNumber:%d, mToNumber:%d", fromNumber, toNumber));
        if (isAnimating()) {
            return;
        }
        animationState = 1;
        targetNumber = toNumber;
        currentNumber = fromNumber;
        startAnimation();
    }

    public void setStaticNumber(long number) {
        if (isAnimating()) {
            return;
        }
        setText("x" + number);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The outline paint is created once and then reused on every draw.
        if (textPaint == null) {
            textPaint = new TextPaint();
        }
        TextPaint paint = this.getPaint();
        textPaint.setTextSize(paint.getTextSize());
        textPaint.setTypeface(typeface);
        textPaint.setFlags(paint.getFlags());
        textPaint.setAlpha(paint.getAlpha());
        // Stroke style at width 4 in white draws only the glyph outlines, which gives the text its
        // border.
        textPaint.setStyle(Paint.Style.STROKE);

        textPaint.setColor(Color.WHITE);
        textPaint.setStrokeWidth(4);
        String text = getText().toString();
        // Centres the outline horizontally. For a view 200 px wide and text measuring 80 px, the
        // outline starts at x = 60.
        float xOff = (getWidth() - textPaint.measureText(text)) / 2;

        canvas.drawText(text, xOff, getBaseline(), textPaint);
        // super.onDraw runs after the outline is drawn, so the normal filled text is painted on
        // top of it.
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        innerTextView.layout(left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 动态设置字体
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CharSequence text = innerTextView.getText();
        // When the inner view's text differs from this view's text, the inner view gets "x" plus
        // this text, both views get the shared typeface, and a redraw is posted.
        if (text == null || !text.equals(getText())) {
            innerTextView.setText("x" + getText());
            innerTextView.setTypeface(typeface);
            setTypeface(typeface);
            postInvalidate();
        }
        innerTextView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // Gives the inner view the same layout parameters, so its measurement matches this view.
        innerTextView.setLayoutParams(params);
    }

    public void setOnStopListener(OnStopListener onStopListener) {
        this.stopListener = onStopListener;
    }
}
