/*
 * A rounded red banner warning that the network is weak; show() displays it at most once a minute
 * and schedules it to hide three seconds later. The hidden flag links the calls: show() clears it,
 * and suppress() sets it, which turns the pending hide into a no-op so the banner stays visible
 * until hidden some other way.
 */
package com.mt.hook.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.mt.hook.utils.DensityUtils;
import com.mt.hookh.R;

public class LiveFreezeView extends AppCompatTextView {
    /**
     * Starts at -1 so the first show() always passes the interval check.
     */
    private long lastShownTime = -1;
    /**
     * When true, a scheduled hideView() leaves the view visible.
     */
    private boolean hidden = false;

    public LiveFreezeView(@NonNull Context context) {
        this(context, null);
    }

    public LiveFreezeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        setBackground(context.getResources().getDrawable(R.drawable.red_radius_16_bg));
        setText(context.getResources().getString(R.string.current_network_low));
        setPadding(DensityUtils.dpToPx(24), DensityUtils.dpToPx(2), DensityUtils.dpToPx(24), DensityUtils.dpToPx(2));
        setTextColor(context.getResources().getColor(R.color.white));
        setTextSize(11f);

        // bold, anti-aliased text
        getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    private void hideView() {
        if (hidden) return;
        setVisibility(GONE);
    }

    public void suppress() {
        hidden = true;
    }

    public void show() {
        // shown at most once a minute, hidden again after 3 seconds
        long now = System.currentTimeMillis();
        // With shows at 10000 and 50000 ms, the second is 40000 ms later, under 60000, so it
        // returns without resetting anything.
        if (now - lastShownTime < 60000) return;
        hidden = false;
        setVisibility(VISIBLE);
        lastShownTime = now;
        // The delayed hide reads hidden when it fires, so a suppress() within those three seconds
        // keeps the banner visible.
        postDelayed(() -> hideView(), 3000);
    }
}
