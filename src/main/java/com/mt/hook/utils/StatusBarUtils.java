/*
 * Static facade that forwards each status bar call to StatusBarHelper, where the actual behavior
 * lives.
 */
package com.mt.hook.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * <pre>
 *     desc  : 状态栏相关工具类
 * </pre>
 */
public class StatusBarUtils {

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight() {
        return StatusBarHelper.getStatusBarHeight();
    }

    /**
     * 透明状态
     */
    public static void makeStatusBarTransparent(Activity activity) {
        // Transparency is done by setting the status bar color to Color.TRANSPARENT.
        StatusBarHelper.setStatusBarColor(activity, Color.TRANSPARENT);
    }

    /**
     * 添加状态栏高度的 padding
     */
    public static void applyStatusBarPadding(Context context, View view) {
        // The context argument is not used; only the view is passed on.
        StatusBarHelper.addStatusBarPadding(view);
    }

    /**
     * 设置状态栏亮色模式
     */
    public static void setStatusBarLightMode(Activity activity, boolean isLightMode) {
        StatusBarHelper.setLightMode(activity,isLightMode);
    }
    /**
     * The dark flag is passed unchanged to setWindowLightMode, which decides its meaning.
     */
    public static void setWindowLightStatusBar(Window window, boolean dark) {
        StatusBarHelper.setWindowLightMode(window,dark);
    }
}
