package com.obredor.huaandroid.util;

import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;

/**
 * Sizes a dialog's window as a share of the screen.
 */
public class DialogSizeUtli {

    /** Makes the dialog's width ("width") or height ("height") that share of the screen's. */
    public static void dialogSize(Dialog dialog, double share, String side) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        DisplayMetrics metrics = dialog.getContext().getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        if ("height".equals(side)) {
            params.height = (int) (metrics.heightPixels * share);
        } else {
            params.width = (int) (metrics.widthPixels * share);
        }
        window.setAttributes(params);
    }
}
