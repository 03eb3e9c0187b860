/*
 * Converts dp to pixels using the system display density, rounding to the nearest whole pixel.
 */
package com.mt.hook.utils;

import android.content.res.Resources;

/**
 * <pre>
 *     desc  : Density相关工具类
 * </pre>
 */
public class DensityUtils {
    public static int dpToPx(int dp) {
        return DensityUtils.dpStringToPx(dp + "");
    }

    public static int dpStringToPx(String dp) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;

        // Example: 10 dp at density 2.75 is 27.5; adding 0.5 gives 28.0, which truncates to 28.
        return (int) (Float.valueOf(dp) * scale + 0.5f);
    }
}
