package com.mt.hook.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.Pair;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches a window's root view and reports when the soft keyboard opens, changes height or
 * closes.
 */
public class KeyboardUtils2 {

    private View rootView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private int lastHeight;

    public KeyboardUtils2(Context context) {
    }

    public void watch(View rootView, KeyboardWatcherListener listener) {
        // Only one root view is watched at a time. Watching another detaches the old listener and
        // resets the height to 0.
        unregister();
        this.rootView = rootView;
        layoutListener = () -> {
            int height = getKeyboardHeight(rootView);
            // Layout passes fire often, and only height changes are reported. Since lastHeight
            // starts at 0, nothing is reported until the keyboard first opens.
            if (height == lastHeight) {
                return;
            }
            lastHeight = height;
            // A height change while the keyboard is open calls both opened and changed again.
            if (height > 0) {
                listener.onKeyboardOpened(height);
                listener.onKeyboardChanged(height);
            } else {
                listener.onKeyboardClosed();
                listener.onKeyboardHidden();
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void register(View rootView, KeyboardWatcherListener listener) {
        watch(rootView, listener);
    }

    public void unregister() {
        if (rootView != null && layoutListener != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        rootView = null;
        layoutListener = null;
        lastHeight = 0;
    }

    public void release() {
        unregister();
    }

    /**
     * first: whether the keyboard is open; second: its height in pixels.
     */
    public Pair<Boolean, Integer> getKeyboardState(Activity activity, View rootView) {
        int height = getKeyboardHeight(rootView);
        return new Pair<>(height > 0, height);
    }

    /**
     * The part of the root view the visible frame leaves uncovered; less than a sixth of the
     * screen is taken as bars, not a keyboard.
     */
    private int getKeyboardHeight(View rootView) {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int screenHeight = rootView.getRootView().getHeight();
        int covered = screenHeight - visible.bottom;
        // On a 2400 px screen, a gap over 400 px counts as a keyboard, and a 120 px gap reads as
        // 0.
        return covered > screenHeight / 6 ? covered : 0;
    }

    /**
     * Override the callbacks needed; opened/changed and closed/hidden are called together.
     */
    public abstract static class KeyboardWatcherListener {

        public void onKeyboardOpened(int height) {
        }

        public void onKeyboardChanged(int height) {
        }

        public void onKeyboardClosed() {
        }

        public void onKeyboardHidden() {
        }
    }
}
