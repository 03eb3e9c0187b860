package com.mt.hook.utils;

import java.util.Locale;

/**
 * Short counts for small labels: 999 stays "999", 1250 becomes "1.2K", 3400000 becomes "3.4M".
 */
public class NumberFormatUtils {

    public static String formatNumber(long number) {
        if (number < 1000) {
            return String.valueOf(number);
        }
        if (number < 1000000) {
            return shorten(number / 100, "K");
        }
        return shorten(number / 100000, "M");
    }

    /** tenths: the number in tenths of the unit, cut (not rounded); a zero tenth is left out. */
    private static String shorten(long tenths, String unit) {
        if (tenths % 10 == 0) {
            return tenths / 10 + unit;
        }
        return String.format(Locale.US, "%d.%d%s", tenths / 10, tenths % 10, unit);
    }
}
