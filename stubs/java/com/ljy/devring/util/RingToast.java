/*
 * Stand-in for the DevRing library (com.ljy.devring), written from the app's calls.
 */
package com.ljy.devring.util;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ljy.devring.DevRing;

/**
 * Toasts on DevRing.application(); may be called from any thread. One toast is reused, so a new
 * text replaces the one showing.
 */
public final class RingToast {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    private RingToast() {
    }

    /** Short toast. */
    public static void show(String text) {
        post(text, Toast.LENGTH_SHORT);
    }

    /** Short toast of a string resource. */
    public static void show(int resId) {
        Application application = DevRing.application();
        if (application != null) {
            post(application.getString(resId), Toast.LENGTH_SHORT);
        }
    }

    /** Long toast. */
    public static void show2(String text) {
        post(text, Toast.LENGTH_LONG);
    }

    private static void post(final CharSequence text, final int duration) {
        if (text == null || text.length() == 0 || DevRing.application() == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text, duration);
        } else {
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    showNow(text, duration);
                }
            });
        }
    }

    private static void showNow(CharSequence text, int duration) {
        if (sToast == null) {
            sToast = Toast.makeText(DevRing.application(), text, duration);
        } else {
            sToast.setText(text);
            sToast.setDuration(duration);
        }
        sToast.show();
    }
}
