/*
 * Shows a gift icon with a combo counter. Each tap on the icon, while the view is shown and has a
 * callback, calls onSend(1) and shows the count as "x" plus the number. Every tap reposts two
 * timers on one main-thread Handler: onComboEnd fires COMBO_MILLIS after the last tap, and close
 * fires IDLE_MILLIS after it. close hides the view and calls onClose once. Callers use
 * setShowing(true) and start; reset restarts the count after a failed send.
 */
package com.mt.hook.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mt.hook.loader.ImageLoader;
import com.mt.hook.utils.DensityUtils;

/**
 * The button that stays after the gift panel closes: each tap sends the picked gift once more.
 * Taps within COMBO_MILLIS of each other make one combo; the view closes itself when it has not
 * been tapped for IDLE_MILLIS.
 */
public class QuicklySendView extends FrameLayout {

    /**
     * A single tap at 0 ms gives onComboEnd at 3000 ms and onClose at 5000 ms, unless another tap
     * moves both timers on.
     */
    private static final long COMBO_MILLIS = 3000;
    private static final long IDLE_MILLIS = 5000;

    /**
     * Timers run on the main looper, so endCombo and close may touch the views directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AppCompatImageView ivGift;
    private final AppCompatTextView tvCount;
    private final Runnable comboEnd = this::endCombo;
    private final Runnable idle = this::close;

    private SendCallback callback;
    private boolean showing;
    private long count;

    public QuicklySendView(Context context) {
        this(context, null);
    }

    public QuicklySendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ivGift = new AppCompatImageView(context);
        addView(ivGift, new LayoutParams(DensityUtils.dpToPx(48), DensityUtils.dpToPx(48), Gravity.CENTER_VERTICAL));
        tvCount = new AppCompatTextView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL);
        params.leftMargin = DensityUtils.dpToPx(56);
        addView(tvCount, params);
        ivGift.setOnClickListener(v -> send());
        setVisibility(GONE);
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
        setVisibility(showing ? VISIBLE : GONE);
    }

    /**
     * start does not show the view; setShowing must also be true before taps send. The idle timer
     * starts here, so an untouched view still closes after IDLE_MILLIS.
     */
    public void start(String iconUrl, SendCallback callback) {
        this.callback = callback;
        count = 0;
        tvCount.setText("");
        new ImageLoader.ImageLoaderBuilder(getContext()).build().loadUrl(iconUrl, ivGift);
        handler.removeCallbacks(comboEnd);
        handler.removeCallbacks(idle);
        handler.postDelayed(idle, IDLE_MILLIS);
    }

    /** The last send failed: the combo starts over with the next tap. */
    public void reset() {
        handler.removeCallbacks(comboEnd);
        count = 0;
        tvCount.setText("");
    }

    private void send() {
        // Taps are ignored while the view is hidden, and after close has dropped the callback.
        if (!showing || callback == null) {
            return;
        }
        count++;
        tvCount.setText("x" + count);
        handler.removeCallbacks(comboEnd);
        handler.removeCallbacks(idle);
        handler.postDelayed(comboEnd, COMBO_MILLIS);
        handler.postDelayed(idle, IDLE_MILLIS);
        // Each tap sends one gift; the running count is only shown, never passed on.
        callback.onSend(1);
    }

    private void endCombo() {
        count = 0;
        tvCount.setText("");
        if (callback != null) {
            callback.onComboEnd();
        }
    }

    private void close() {
        handler.removeCallbacks(comboEnd);
        setShowing(false);
        // The callback is cleared before onClose is called, so a second close finds null and calls
        // nothing.
        SendCallback callback = this.callback;
        this.callback = null;
        if (callback != null) {
            callback.onClose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops both pending timers, so neither fires once the view has left the window.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    public interface SendCallback {
        void onComboEnd();

        void onClose();

        void onSend(long count);
    }
}
