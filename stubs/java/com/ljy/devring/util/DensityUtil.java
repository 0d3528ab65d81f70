/*
 * Stand-in for the DevRing library (com.ljy.devring), written from the app's calls.
 */
package com.ljy.devring.util;

import android.content.res.Resources;

import com.ljy.devring.DevRing;

public final class DensityUtil {

    private DensityUtil() {
    }

    /** dp to px with the application's (else the system's) display density, rounded. */
    public static int dp2px(float dp) {
        Resources resources = DevRing.application() != null ? DevRing.application().getResources() : Resources.getSystem();
        return Math.round(dp * resources.getDisplayMetrics().density);
    }
}
