package com.mt.hook.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar height, colour and icon mode; StatusBarUtils calls through to it.
 */
public class StatusBarHelper {

    public static int getStatusBarHeight() {
        // System resources give the platform's status bar dimension, whatever the app's theme; 0
        // when the dimension is not found.
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * Colours the status bar and lets the content draw behind it.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // A translucent status bar would hide the colour set below, and
        // DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The existing flags are kept. LAYOUT_FULLSCREEN lays content out under the bar, and
        // LAYOUT_STABLE keeps insets steady when bars hide.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(color);
    }

    /**
     * Pads the view's top by the status bar height, so it starts below the bar.
     */
    public static void addStatusBarPadding(View view) {
        // The height is added to the current padding, so calling this twice pads the view twice.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setLightMode(Activity activity, boolean lightMode) {
        setWindowLightMode(activity.getWindow(), lightMode);
    }

    /**
     * Light mode draws dark status bar icons, for light backgrounds.
     */
    public static void setWindowLightMode(Window window, boolean lightMode) {
        View decorView = window.getDecorView();
        // Only the light status bar bit changes; the other visibility flags are kept.
        int flags = decorView.getSystemUiVisibility();
        if (lightMode) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
