package com.obredor.huaandroid.util;

import android.content.Context;

/**
 * dp to pixels on the context's screen.
 */
public class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
