package com.mt.hook.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Voice level bars while recording: each level reported by the recorder is added on the right and
 * the oldest bars scroll out on the left. reset() clears them for a new recording.
 */
public class WaveView extends View {

    private static final int MAX_VOLUME = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> volumes = new ArrayList<>();
    private final float barWidth;
    private final float barGap;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        barWidth = 3 * density;
        barGap = 2 * density;
        paint.setColor(Color.parseColor("#8f4dfe"));
    }

    public void addVolume(int volume) {
        // Levels are clamped to 0..MAX_VOLUME.
        volumes.add(Math.max(0, Math.min(MAX_VOLUME, volume)));
        // keep only as many bars as fit, plus one
        int maxBars = (int) (getWidth() / (barWidth + barGap)) + 1;
        // With a width of 500 px at density 2, a bar and its gap take 10 px, so 51 levels are
        // kept.
        while (volumes.size() > Math.max(maxBars, 1)) {
            volumes.remove(0);
        }
        invalidate();
    }

    // The screens report levels under these names too.

    public void setVolume(int volume) {
        addVolume(volume);
    }

    public void updateVolume(int volume) {
        addVolume(volume);
    }

    public void reset() {
        volumes.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float right = getWidth();
        // Newest bar at the right edge, older ones leftwards, stopping once past the left edge.
        for (int i = volumes.size() - 1; i >= 0 && right > 0; i--) {
            // A level of 0 still draws a square dot of the bar's width; 100 fills the full height.
            float half = Math.max(barWidth / 2, centerY * volumes.get(i) / MAX_VOLUME);
            canvas.drawRect(right - barWidth, centerY - half, right, centerY + half, paint);
            right -= barWidth + barGap;
        }
    }
}
