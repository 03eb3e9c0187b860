/*
 * Shows a countdown to a deadline two days after a given start time, as six digits: two each for
 * hours, minutes and seconds. startCountdown() sets the deadline, draws once straight away and
 * queues a message on TickHandler. Each handled message redraws through updateDisplay() and queues
 * the next one a second later, as long as the deadline is still ahead. stopCountdown() drops any
 * queued message. The digit views are bound during construction, so they are set before any update
 * runs.
 */
package com.mt.hook.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mt.hook.utils.ThreadUtils;
import com.mt.hookh.R;

public class CountdownView extends LinearLayoutCompat {
    /**
     * Two days in milliseconds: 2 × 24 × 60 × 60 × 1000 = 172,800,000.
     */
    private final long defaultDuration = 2 * 24 * 60 * 60 * 1000L;
    @BindView(R.id.tv_one)
    AppCompatTextView mTvOne;
    @BindView(R.id.tv_two)
    AppCompatTextView mTvTwo;
    @BindView(R.id.tv_three)
    AppCompatTextView mTvThree;
    @BindView(R.id.tv_four)
    AppCompatTextView mTvFour;
    @BindView(R.id.tv_five)
    AppCompatTextView mTvFive;
    @BindView(R.id.tv_six)
    AppCompatTextView mTvSix;
    @BindView(R.id.container)
    LinearLayoutCompat mContainer;

    /**
     * Built with the no-argument Handler constructor, so its messages run on the looper of the
     * thread that constructs this view.
     */
    private TickHandler ticker = new TickHandler();
    /**
     * Wall-clock time in milliseconds at which the display reaches zero; it stays 0 until
     * startCountdown() runs.
     */
    private long deadline;

    /**
     * Minutes within the current hour. For example, 3,725,000 ms is 3,725 s, which is 62 whole
     * minutes, so the result is 2.
     */
    private static long getMinutePart(long ms) {
        return (ms / 1000 / 60) % 60;
    }

    /**
     * Seconds within the current minute; 3,725,000 ms gives 3,725 % 60 = 5.
     */
    private static long getSecondPart(long ms) {
        return (ms / 1000) % 60;
    }

    private static long toTotalSeconds(long ms) {
        return ms / 1000;
    }

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.countdown_view_layout, this, true);
        ButterKnife.bind(this, view);

        Typeface mTypeFace = Typeface.createFromAsset(context.getAssets(), "font/akrobat-black-webfont.ttf");
        mTvOne.setTypeface(mTypeFace);
        mTvTwo.setTypeface(mTypeFace);
        mTvThree.setTypeface(mTypeFace);
        mTvFour.setTypeface(mTypeFace);
        mTvFive.setTypeface(mTypeFace);
        mTvSix.setTypeface(mTypeFace);
    }

    private void updateDisplay() {
        long current = System.currentTimeMillis();
        // Once the deadline has passed this stays at zero, so the digits below show zeros.
        long duration = Math.max(0L, deadline - current);

        // Hours, minutes and seconds, two digits each. The hours are the whole hours left, at most
        // 48 for the default two days.
        long hourPart = toTotalSeconds(duration) / 3600;
        // Tens digit, then units digit, of the hour count: 47 hours shows 4 and then 7.
        mTvOne.setText(String.valueOf(hourPart / 10));
        mTvTwo.setText(String.valueOf(hourPart % 10));

        long minutePart = getMinutePart(duration);
        mTvThree.setText(String.valueOf(minutePart / 10));
        mTvFour.setText(String.valueOf(minutePart % 10));

        long secondPart = getSecondPart(duration);
        mTvFive.setText(String.valueOf(secondPart / 10));
        mTvSix.setText(String.valueOf(secondPart % 10));
    }

    public void stopCountdown() {
        ticker.removeCallbacksAndMessages(null);
    }

    /**
     * startTime is in milliseconds since the epoch, the same scale as System.currentTimeMillis(),
     * because updateDisplay() compares the deadline with that clock.
     */
    public void startCountdown(long startTime) {
        deadline = startTime + defaultDuration;
        updateDisplay();
        // The first redraw happens above; the handler takes over one second later.
        ticker.sendEmptyMessageDelayed(0, 1000);
    }

    /**
     * An inner, non-static class so that it can read deadline and call updateDisplay() on the
     * enclosing view.
     */
    class TickHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            ThreadUtils.getInstance().runOnUiThread(this::tick);
            // The handler schedules itself again until the deadline passes or stopCountdown() is called.
            if (System.currentTimeMillis() < deadline) {
                ticker.sendEmptyMessageDelayed(0, 1000);
            }
        }

        private void tick() {
            updateDisplay();
        }
    }


}
