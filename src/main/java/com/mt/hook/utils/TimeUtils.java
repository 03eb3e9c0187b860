/*
 * Date and duration helpers built on SimpleDateFormat and the legacy Time class. formatDate and
 * parseDate use the default time zone and the app's configured locale, and each call puts a new
 * formatter into the shared static field. formatMillisString uses the JVM default locale instead.
 * The year helpers round-trip through "yyyy" strings to get calendar years.
 */
package com.mt.hook.utils;

import android.content.res.Configuration;
import android.text.format.Time;

import com.mt.hook.HookApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {
    private static SimpleDateFormat formatter;

    /**
     * 获取年份距离今天的几个周年的时间戳
     * @param x
     *            几个周年
     */
    public static long getTimeYearsAgo(final int x) {
        // Parsing only a year gives midnight on January 1 of that year in the default time zone.
        // With x = 2, the result is the start of the year two years before the current one, not
        // the date two years before today.
        String str = TimeUtils.formatDate(System.currentTimeMillis(), "yyyy");
        int currentYear = Integer.valueOf(str);
        int targetYear = currentYear - x;
        String strTime = targetYear + "";
        long resultTime = TimeUtils.parseDate(strTime, "yyyy");
        return resultTime;
    }

    /**
     * 计算年份距今天几年周年
     * @param date
     *            单位毫秒
     */
    public static int getYearsSince(long date) {
        // Compares calendar years only, so a date late in the previous year already counts as one
        // year.
        String year = TimeUtils.formatDate(date, "yyyy");
        int currentYear = Integer.valueOf(TimeUtils.formatDate(System.currentTimeMillis(), "yyyy"));
        return currentYear - Integer.valueOf(year);
    }

    /**
     * 将时间长度转成字符串
     * @param duration
     *            时间长度，单位毫秒
     */
    public static String formatDuration(long duration) {
        final long day = 24 * 60 * 60 * 1000;
        final long hour = 60 * 60 * 1000;
        final long minute = 60 * 1000;
        final long second = 1000;
        long remain;
        // Example: 90061000 ms is 1 day, 1 hour, 1 minute and 1 second, and formats as "1day
        // 01:01:01". The day part is omitted when zero, and the other fields are padded to two
        // digits.
        long dayN = duration / day;
        remain = duration % day;
        long hourN = remain / hour;
        remain = remain % hour;
        long minuteN = remain / minute;
        remain = remain % minute;
        long secondN = remain / second;
        StringBuilder builder = new StringBuilder();
        if (dayN > 0) {
            builder.append(dayN);
            builder.append("day ");
        }
        if (hourN < 10) {
            builder.append("0");
        }
        builder.append(hourN);
        builder.append(":");
        if (minuteN < 10) {
            builder.append("0");
        }
        builder.append(minuteN);
        builder.append(":");
        if (secondN < 10) {
            builder.append("0");
        }
        builder.append(secondN);
        return builder.toString();
    }

    public static String formatDate(long tm, String formatString) {
        final TimeZone timeZone = TimeZone.getDefault();
        formatter = new SimpleDateFormat(formatString,getLocale());
        formatter.setTimeZone(timeZone);
        return formatter.format(new Date(tm));
    }

    private static Locale getLocale() {
        final Configuration configuration = HookApplication.getInstance().getResources().getConfiguration();
        return configuration.locale;
    }

    public static String formatMinutes(long duration, boolean hasHour) {

        final long minute = 60 * 1000;
        final long second = 1000;
        // minuteN is the total number of minutes, not wrapped at 60. 125000 ms gives "2:05" with
        // hasHour, or "05" without it, where the minutes are dropped.
        long remain = duration % minute;
        long minuteN = duration / minute;
        long secondN = remain / second;
        StringBuilder builder = new StringBuilder();

        if (hasHour) {
            builder.append(minuteN);
            builder.append(":");
        }
        if (secondN < 10) {
            builder.append("0");
        }
        builder.append(secondN);
        return builder.toString();
    }

    public static String formatMillisString(final String timeMillis, String format) {
        // Uses the JVM default locale and time zone, unlike formatDate.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = new Date(Long.valueOf(timeMillis));
        return sdf.format(date);
    }

    public static long parseDate(String strDate, String formatString) {
        final TimeZone timeZone = TimeZone.getDefault();
        formatter = new SimpleDateFormat(formatString,getLocale());
        formatter.setTimeZone(timeZone);
        Date d = null;
        try {
            d = formatter.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d.getTime();
    }
    public static boolean isToday(long timestamp) {
        Time time = new Time();
        // Compares the year, month and day fields in the default time zone, so "today" means the
        // local calendar day.
        time.set(timestamp);

        int thenYear = time.year;
        int thenMonth = time.month;
        int thenMonthDay = time.monthDay;

        time.set(System.currentTimeMillis());
        return (thenYear == time.year)
                && (thenMonth == time.month)
                && (thenMonthDay == time.monthDay);
    }
}
