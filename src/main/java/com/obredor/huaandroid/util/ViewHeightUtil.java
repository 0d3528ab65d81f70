package com.obredor.huaandroid.util;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes a view to an image's aspect ratio.
 */
public class ViewHeightUtil {

    /**
     * Sets the view's height so that the bitmap fills the screen's width, less {@code marginPx}, at its own ratio.
     */
    public static void setViewNewHeight(Bitmap bitmap, View view, int marginPx) {
        int width = view.getResources().getDisplayMetrics().widthPixels - marginPx;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = width * bitmap.getHeight() / bitmap.getWidth();
        view.setLayoutParams(params);
    }
}
