/*
 * Reads and writes int and string values in the private preferences file "epo_pref"; every call
 * reaches the file through the application context, so any Context of the app gets the same file.
 */
package com.obredor.huaandroid.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in the app's own preferences file, read and written through a Context.
 */
public class PrefUtils {
    private static final String PREF_NAME = "epo_pref";

    private static SharedPreferences getSp(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int defValue) {
        return getSp(context).getInt(key, defValue);
    }

    public static void setInt(Context context, String key, int value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get right after this set already sees the new value.
        getSp(context).edit().putInt(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }
}
