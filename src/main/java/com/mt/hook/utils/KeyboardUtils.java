/*
 * Static helpers focus a view and ask the input method service to show the soft keyboard, or hide
 * it through the view's window token. An instance keeps at most one root view and one
 * global-layout listener. Each layout pass measures how much of the root view the visible frame
 * leaves uncovered, and the watcher is called only when that height differs from the last one
 * seen. Call unregister (or release) when done: it removes the listener and resets the stored
 * height, so the next watch starts from a closed keyboard.
 */
package com.mt.hook.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.Pair;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard; an instance watches a window's root view and reports when
 * the keyboard opens, changes height or closes.
 */
public class KeyboardUtils {

    public static void showKeyboard(Context context, View view) {
        // The input method attaches to the focused view, so focus is requested before asking it to
        // show; SHOW_IMPLICIT marks the request as not explicitly made by the user.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding is keyed by the window token rather than the view itself, so any view attached to
        // the same window can be passed here.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private View rootView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Last height passed to the watcher, 0 meaning closed; it starts at 0, so a first layout with
     * the keyboard closed produces no callback.
     */
    private int lastHeight;

    public KeyboardUtils(Context context) {
    }

    public void watch(View rootView, KeyboardWatcherListener listener) {
        // Dropping any earlier registration first keeps a second watch from leaving the old
        // listener attached and still firing.
        unregister();
        this.rootView = rootView;
        layoutListener = () -> {
            int height = getKeyboardHeight(rootView);
            // Layout passes are frequent, so repeats are filtered: heights 0, 800, 800, 0 give one
            // opened call and one closed call.
            if (height == lastHeight) {
                return;
            }
            lastHeight = height;
            // A resize while open, say from 800 to 700, also goes through this branch, so
            // onKeyboardOpened fires again together with onKeyboardChanged.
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
        // Resetting to 0 means a later watch treats the keyboard as closed until a layout shows
        // otherwise.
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
        // A covered height under the threshold comes back as 0, giving (false, 0).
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
        // Example: root height 2000 with the visible frame ending at 1200 leaves 800, above 2000 /
        // 6 = 333, so 800 is returned; a 120-pixel bar leaves 120, below 333, so 0.
        int covered = screenHeight - visible.bottom;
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
