/*
 * Converts the display width from pixels to dp.
 */
package com.obredor.huaandroid.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes.
 */
public class ScreenUtil {

    /** The screen's width in dp. */
    public static float getScreenWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // For example, 1080 pixels at density 3.0 gives 360 dp.
        return metrics.widthPixels / metrics.density;
    }
}
