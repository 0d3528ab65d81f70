/*
 * Stand-in for JPush (cn.jpush.android.api), written from the app's calls.
 */
package cn.jpush.android.api;

import android.content.Context;

/**
 * Push is not available here, so there is nothing to stop.
 */
public final class JPushInterface {

    private JPushInterface() {
    }

    public static void stopPush(Context context) {
    }
}
