/*
 * Stand-in for the DevRing library (com.ljy.devring), written from the app's calls.
 */
package com.ljy.devring.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time formatting. Times as text use the pattern "yyyy-MM-dd HH:mm:ss" in the default time zone.
 */
public final class TimeUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    private TimeUtils() {
    }

    /** Unix time in seconds to "yyyy-MM-dd HH:mm:ss". */
    public static String second2String(long seconds) {
        return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).format(new Date(seconds * 1000L));
    }

    /** "yyyy-MM-dd HH:mm:ss" to a Date, or null if the text does not parse. */
    public static Date getDefaultDate(String time) {
        if (time == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The date in {@code pattern}, or "" for a null date. */
    public static String date2StringNullable(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Absolute difference of two times in milliseconds, in whole {@code unit}s. */
    public static long getTimeSpan(long millis1, long millis2, ConstUtils.TimeUnit unit) {
        return Math.abs(millis1 - millis2) / unit.toMillis();
    }

    /** Absolute difference of two "yyyy-MM-dd HH:mm:ss" times in whole {@code unit}s; 0 if one does not parse. */
    public static long getTimeSpan(String time1, String time2, ConstUtils.TimeUnit unit) {
        Date date1 = getDefaultDate(time1);
        Date date2 = getDefaultDate(time2);
        if (date1 == null || date2 == null) {
            return 0;
        }
        return getTimeSpan(date1.getTime(), date2.getTime(), unit);
    }

    /**
     * A "yyyy-MM-dd HH:mm:ss" time relative to now: 刚刚 (under a minute), N分钟前 (under an hour),
     * N小时前 (today), 昨天 (yesterday), else the date "yyyy-MM-dd". A future time or text that does
     * not parse is returned as it is.
     */
    public static String getFriendlyTimeSpanByNow(String time) {
        return friendly(time, false);
    }

    /**
     * Like {@link #getFriendlyTimeSpanByNow(String)}, but an older date of the current year is shown
     * as "MM-dd".
     */
    public static String getFriendlyTimeSpanByNowTopic(String time) {
        return friendly(time, true);
    }

    private static String friendly(String time, boolean shortDateThisYear) {
        Date date = getDefaultDate(time);
        if (date == null) {
            return time;
        }
        long millis = date.getTime();
        long now = System.currentTimeMillis();
        long span = now - millis;
        if (span < 0) {
            return time;
        }
        if (span < MINUTE) {
            return "刚刚";
        }
        if (span < HOUR) {
            return span / MINUTE + "分钟前";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(now);
        int currentYear = calendar.get(Calendar.YEAR);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long startOfToday = calendar.getTimeInMillis();
        if (millis >= startOfToday) {
            return span / HOUR + "小时前";
        }
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        if (millis >= calendar.getTimeInMillis()) {
            return "昨天";
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        boolean thisYear = then.get(Calendar.YEAR) == currentYear;
        String pattern = shortDateThisYear && thisYear ? "MM-dd" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
