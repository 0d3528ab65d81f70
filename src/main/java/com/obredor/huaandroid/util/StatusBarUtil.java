package com.obredor.huaandroid.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Status bar measures.
 */
public class StatusBarUtil {

    /** The status bar's height in pixels, as the system declares it; 0 when it declares none. */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
