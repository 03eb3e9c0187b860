/*
 * Turns a past timestamp into a short label: minutes ago when under an hour, hours ago when under
 * a day, and otherwise a yyyy-MM-dd date from TimeUtils.
 */
package com.mt.hook.utils;

import com.mt.hook.HookApplication;
import com.mt.hookh.R;

public class RelativeTimeUtils {
    public static long HOUR_MILLIS = 1 * 60 * 60 * 1000;
    public static long DAY_MILLIS = 24 * 60 * 60 * 1000;

    public static String formatRelativeTime(long time) {
        long current = System.currentTimeMillis() ;
        long diff = current  - time;

        if(diff < HOUR_MILLIS) {
            long minute = diff/(60 * 1000);
            // A timestamp 20 seconds ago reads as 1 minute; a future time gives a negative diff
            // and also shows 1.
            if(minute < 1 ) {
                minute = 1;
            }
            return String.format(getStringRes(R.string.minutes_ago),minute);
        }else if(diff >= HOUR_MILLIS && diff < DAY_MILLIS) {
            // Integer division rounds down: 150 minutes ago shows 2 hours.
            long hour = diff/ HOUR_MILLIS;

            return String.format(getStringRes(R.string.hours_ago),hour);
        }else {
            return TimeUtils.formatMillisString(time+"", "yyyy-MM-dd");
        }
    }

    public static String getStringRes(int resId)
    {
        return HookApplication.instance.getResources().getString(resId);
    }
}
