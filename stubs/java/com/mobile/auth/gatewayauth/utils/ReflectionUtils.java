/*
 * Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth), written from the app's calls.
 */
package com.mobile.auth.gatewayauth.utils;

import android.app.Activity;

import com.ljy.devring.DevRing;

import java.lang.ref.WeakReference;

/**
 * The activity the SDK works with. Here it is the one last set with {@link #setActivity(Activity)}; when none was
 * set (or it was garbage-collected), the app's current activity, as the library finds the top activity by
 * reflection.
 */
public final class ReflectionUtils {

    private static WeakReference<Activity> sActivity;

    private ReflectionUtils() {
    }

    public static synchronized void setActivity(Activity activity) {
        sActivity = activity == null ? null : new WeakReference<>(activity);
    }

    public static synchronized Activity getActivity() {
        Activity activity = sActivity == null ? null : sActivity.get();
        return activity != null ? activity : DevRing.activityListManager().getCurrentActivity();
    }
}
