package com.obredor.huaandroid.util;

import android.app.Activity;
import android.widget.Toast;

/**
 * Short notices to the user.
 */
public class AppToastUtils {

    /**
     * A plain text toast, without an icon.
     */
    public static void showToatNoImag(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /** A notice of success. */
    public static void showNoticeSuccessToat(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
