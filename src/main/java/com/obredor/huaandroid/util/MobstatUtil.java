package com.obredor.huaandroid.util;

import android.content.Context;

/**
 * Usage statistics (page and share events). The statistics service has no provider in this
 * build, so this stand-in records nothing: every call returns at once.
 */
public class MobstatUtil {

    /** A shop page was entered from the named place. */
    public static void enterShop(Context context, String from) {
    }

    /** A shop page (or a brand, group or circle page) with this id was entered from the named place. */
    public static void enterShop(Context context, String from, Object id) {
    }

    /** A shop was shared to the named target. */
    public static void shareShop(Context context, String target, Object id) {
    }

    /** A business item of the named kind was opened from the business list at position. */
    public static void enterShangJi(Context context, String kind, int position) {
    }

    /** A share to WeChat: target 0 friends, 1 moments; result of the share. */
    public static void statShare(Context context, int target, int result) {
    }

    /** The activity page was entered. */
    public static void enterActivity(Context context) {
    }

    /** The sharing task was done. */
    public static void doTask3(Context context) {
    }

    /** A sign-in code was scanned. */
    public static void scanSign(Context context) {
    }
}
