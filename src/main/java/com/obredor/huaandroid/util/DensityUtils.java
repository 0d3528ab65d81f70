package com.obredor.huaandroid.util;

import android.content.Context;

/**
 * dp to pixels for the screen of a context.
 */
public class DensityUtils {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
