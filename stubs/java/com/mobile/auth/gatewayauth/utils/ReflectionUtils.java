/*
 * Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth), written from the app's calls.
 */
package com.mobile.auth.gatewayauth.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The activity the SDK works with. Here it is the one last set with {@link #setActivity(Activity)},
 * or null when none was set (or it was garbage-collected).
 */
public final class ReflectionUtils {

    private static WeakReference<Activity> sActivity;

    private ReflectionUtils() {
    }

    public static synchronized void setActivity(Activity activity) {
        sActivity = activity == null ? null : new WeakReference<>(activity);
    }

    public static synchronized Activity getActivity() {
        return sActivity == null ? null : sActivity.get();
    }
}
