/*
 * The row state lives in three arrays indexed by slot, plus a FIFO queue. addGift updates a
 * matching row, replaces a matching queued gift, opens a free slot, or queues the gift. Each shown
 * row has a timer on the main-thread handler that calls leave. leave frees the slot and pulls the
 * next gifts from the queue. pause drops the timers, and resume reposts them for the time each row
 * had left.
 */
package com.mt.hook.ui.widget.rewardlayout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;

import com.mt.hook.ui.widget.rewardlayout.anim.GiftAnimations;
import com.mt.hook.ui.widget.rewardlayout.model.Metadata;
import com.mt.hook.ui.widget.rewardlayout.model.RewardItem;
import com.mt.hookh.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows incoming gifts as rows, at most MAX_ROWS at a time; more wait in arrival order. A gift
 * equal to a shown one (same sender, same gift) updates that row instead of opening a new one. A
 * row leaves when it has had no update for its item's stay time. The adapter binds the rows; each
 * row is passed to it with its slot number, which stays the same while the row is shown.
 */
public class RewardLayout extends LinearLayout {

    private static final int MAX_ROWS = 3;

    /**
     * Bound to the main looper, so expiries and delayed view removals run on the UI thread.
     * clearGifts cancels them all at once.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * rows, shown and expiries are parallel arrays. A slot counts as free exactly when shown at
     * that index is null.
     */
    private final View[] rows = new View[MAX_ROWS];
    private final RewardItem[] shown = new RewardItem[MAX_ROWS];
    private final Runnable[] expiries = new Runnable[MAX_ROWS];
    /**
     * Arrival order. Index 0 is shown next.
     */
    private final List<RewardItem> waiting = new ArrayList<>();

    private int giftItemRes = R.layout.live_gift_item_layout;
    private GiftAdapter<RewardItem> adapter;
    private boolean paused;
    /**
     * Uptime of the first pause in a run. A repeated pause keeps it, so pausing at 1000 and again
     * at 1500 leaves 1000.
     */
    private long pausedAt;

    public RewardLayout(Context context) {
        this(context, null);
    }

    public RewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setGiftItemRes(int giftItemRes) {
        this.giftItemRes = giftItemRes;
    }

    @SuppressWarnings("unchecked")
    public void setGiftAdapter(GiftAdapter<? extends RewardItem> adapter) {
        // Unchecked cast: the adapter is then called with whatever RewardItem reaches addGift.
        this.adapter = (GiftAdapter<RewardItem>) adapter;
    }

    public void addGift(RewardItem item) {
        if (adapter == null || item == null) {
            return;
        }
        for (int i = 0; i < MAX_ROWS; i++) {
            // Matching uses the item's equals, and empty slots hold null, so they never match. The
            // originally shown item stays in the slot; the newer one is only handed to onUpdate.
            if (item.equals(shown[i])) {
                adapter.onUpdate(rows[i], shown[i], item, i);
                touch(shown[i]);
                // Restarts the full stay of the newer send, so a steady combo keeps its row on
                // screen.
                schedule(i, item.getTheGiftStay());
                return;
            }
        }
        // A newer send of a waiting combo replaces it, so the row opens with the latest count.
        int index = waiting.indexOf(item);
        if (index >= 0) {
            waiting.set(index, item);
            return;
        }
        // The lowest free slot is used first.
        int slot = freeSlot();
        if (slot < 0) {
            waiting.add(item);
        } else {
            show(slot, item);
        }
    }

    /** Stops the rows from leaving (the screen is hidden or paused). */
    public void pause() {
        if (!paused) {
            pausedAt = SystemClock.uptimeMillis();
        }
        paused = true;
        for (int i = 0; i < MAX_ROWS; i++) {
            // The runnables stay in expiries and are not nulled; the next schedule call removes
            // them again before posting a new one.
            if (expiries[i] != null) {
                handler.removeCallbacks(expiries[i]);
            }
        }
    }

    /** Lets the rows leave again, each after what was left of its stay. */
    public void resume() {
        long now = SystemClock.uptimeMillis();
        // Without an earlier pause, end is now, so the time since each row's last update counts in
        // full.
        long end = paused ? pausedAt : now;
        paused = false;
        for (int i = 0; i < MAX_ROWS; i++) {
            RewardItem item = shown[i];
            if (item == null) {
                continue;
            }
            long stay = item.getTheGiftStay();
            if (item instanceof Metadata) {
                // Example: stay 3000, last update at 1000, paused at 2000, resumed at 5000.
                // elapsed is 1000, so 2000 remains; the update time moves to 4000 and the row
                // leaves at 7000. Items that aren't Metadata get their full stay again.
                long elapsed = Math.max(0, end - ((Metadata) item).getUpdateTime());
                stay -= elapsed;
                ((Metadata) item).setUpdateTime(now - elapsed);
            }
            schedule(i, Math.max(0, stay));
        }
        // Fills free slots from the queue in order.
        showWaiting();
    }

    /** Removes every row and every waiting gift at once. */
    public void clearGifts() {
        // null removes every callback and message, including pending removeView posts, so
        // removeAllViews also takes views still mid-animation.
        handler.removeCallbacksAndMessages(null);
        waiting.clear();
        for (int i = 0; i < MAX_ROWS; i++) {
            rows[i] = null;
            shown[i] = null;
            expiries[i] = null;
        }
        removeAllViews();
    }

    /** Starts over for a new call. */
    public void resetGifts() {
        clearGifts();
    }

    public void destroy() {
        clearGifts();
        // With the adapter gone, later addGift calls return at once.
        adapter = null;
    }

    private int freeSlot() {
        for (int i = 0; i < MAX_ROWS; i++) {
            if (shown[i] == null) {
                return i;
            }
        }
        return -1;
    }

    private void touch(RewardItem item) {
        if (item instanceof Metadata) {
            ((Metadata) item).setUpdateTime(SystemClock.uptimeMillis());
        }
    }

    private void show(int slot, RewardItem item) {
        View view = LayoutInflater.from(getContext()).inflate(giftItemRes, this, false);
        // The adapter may return a different view; that view is the one added and tracked.
        view = adapter.onInit(view, item);
        // addView appends at the bottom, so rows stack in the order they opened, not by slot
        // number.
        addView(view);
        rows[slot] = view;
        shown[slot] = item;
        touch(item);
        AnimationSet in = adapter.getAnimationSet();
        if (in != null) {
            view.startAnimation(in);
        }
        adapter.onShow(view, item, slot);
        schedule(slot, item.getTheGiftStay());
    }

    private void schedule(int slot, long delay) {
        if (expiries[slot] != null) {
            handler.removeCallbacks(expiries[slot]);
        }
        // While paused the old timer is cancelled and none is posted; resume reschedules every
        // shown row.
        if (paused) {
            return;
        }
        // The lambda captures its slot and is stored so that a later update or pause can cancel
        // it.
        expiries[slot] = () -> leave(slot);
        handler.postDelayed(expiries[slot], delay);
    }

    private void leave(int slot) {
        // The slot is emptied before the null check, so it is free even when there is no view or
        // adapter.
        View view = rows[slot];
        RewardItem item = shown[slot];
        rows[slot] = null;
        shown[slot] = null;
        expiries[slot] = null;
        if (view == null || adapter == null) {
            return;
        }
        adapter.onComboEnd(view, item, slot);
        Animation out = adapter.getOutAnimation();
        if (out == null) {
            // A null out animation from the adapter falls back to the default guest animation.
            out = GiftAnimations.guestItemAnimationSet(getContext());
        }
        view.startAnimation(out);
        // The slot is free at once; the view goes when its animation is over.
        handler.postDelayed(() -> removeView(view), out.getDuration());
        showWaiting();
    }

    private void showWaiting() {
        int slot;
        // Stops when paused, when the queue is empty, or when every slot is taken.
        while (!paused && !waiting.isEmpty() && (slot = freeSlot()) >= 0) {
            show(slot, waiting.remove(0));
        }
    }

    /**
     * Binds the rows. onInit fills a new row, onUpdate a shown row for a newer send of its gift;
     * the other hooks are optional.
     */
    public abstract static class GiftAdapter<T extends RewardItem> {

        public abstract View onInit(View view, T item);

        public abstract View onUpdate(View view, T shownItem, T newItem, int slot);

        /** The animation of a row coming in, or null for none. */
        public AnimationSet getAnimationSet() {
            return null;
        }

        /** The animation of a row leaving, or null for the default one. */
        public AnimationSet getOutAnimation() {
            return null;
        }

        /** A new row is on screen. */
        public void onShow(View view, T item, int slot) {
        }

        /** The row's combo is over; the row leaves next. */
        public void onComboEnd(View view, T item, int slot) {
        }
    }
}
