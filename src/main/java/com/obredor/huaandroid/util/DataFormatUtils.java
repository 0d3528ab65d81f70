package com.obredor.huaandroid.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times of the feed cards, from timestamps in seconds.
 */
public class DataFormatUtils {

    /**
     * How long ago the time was: 刚刚, N分钟前, N小时前, N天前 (up to a week), else the date.
     */
    public static String format(long seconds) {
        long ago = System.currentTimeMillis() / 1000 - seconds;
        if (ago < 60) {
            return "刚刚";
        } else if (ago < 3600) {
            return ago / 60 + "分钟前";
        } else if (ago < 86400) {
            return ago / 3600 + "小时前";
        } else if (ago < 7 * 86400) {
            return ago / 86400 + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(seconds * 1000));
    }

    /**
     * A card's creation time, as {@link #format(long)} gives it.
     */
    public static String getDate(long seconds) {
        return format(seconds);
    }

    /**
     * The time left from now until the end time (an inquiry's deadline): 剩N天, 剩N小时, 剩N分钟, or
     * 已截止 once it has passed; an end time not after the start time has no deadline and gives "".
     */
    public static String CountTime(long endSeconds, long startSeconds) {
        if (endSeconds <= startSeconds) {
            return "";
        }
        long left = endSeconds - System.currentTimeMillis() / 1000;
        if (left <= 0) {
            return "已截止";
        } else if (left >= 86400) {
            return "剩" + left / 86400 + "天";
        } else if (left >= 3600) {
            return "剩" + left / 3600 + "小时";
        }
        return "剩" + Math.max(1, left / 60) + "分钟";
    }
}
