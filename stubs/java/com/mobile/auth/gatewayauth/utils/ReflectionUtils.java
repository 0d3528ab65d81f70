/*
 * Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth), written from the app's calls.
 */
package com.mobile.auth.gatewayauth.utils;

import android.app.Activity;

import com.ljy.devring.DevRing;

/**
 * The activity the SDK works with: the app's current activity, as the library finds the top
 * activity by reflection.
 */
public final class ReflectionUtils {

    private ReflectionUtils() {
    }

    public static Activity getActivity() {
        return DevRing.activityListManager().getCurrentActivity();
    }
}
