/*
 * Stand-in for the DevRing library (com.ljy.devring), written from the app's calls.
 */
package com.ljy.devring;

import android.app.Application;

import com.ljy.devring.bus.EventBusManager;
import com.ljy.devring.http.HttpConfig;
import com.ljy.devring.http.HttpManager;
import com.ljy.devring.image.GlideManager;
import com.ljy.devring.other.ActivityListManager;
import com.ljy.devring.other.permission.PermissionManager;

/**
 * Entry point: holds the application and hands out the managers.
 */
public final class DevRing {

    private static Application sApplication;
    private static final HttpConfig sHttpConfig = new HttpConfig();
    private static HttpManager sHttpManager;
    private static GlideManager sImageManager;
    private static EventBusManager sBusManager;
    private static PermissionManager sPermissionManager;
    private static final ActivityListManager sActivityListManager = new ActivityListManager();

    private DevRing() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static Application application() {
        return sApplication;
    }

    public static HttpConfig configureHttp() {
        return sHttpConfig;
    }

    public static synchronized HttpManager httpManager() {
        if (sHttpManager == null) {
            sHttpManager = new HttpManager(sHttpConfig);
        }
        return sHttpManager;
    }

    public static synchronized GlideManager imageManager() {
        if (sImageManager == null) {
            sImageManager = new GlideManager();
        }
        return sImageManager;
    }

    public static synchronized EventBusManager busManager() {
        if (sBusManager == null) {
            sBusManager = new EventBusManager();
        }
        return sBusManager;
    }

    public static synchronized PermissionManager permissionManager() {
        if (sPermissionManager == null) {
            sPermissionManager = new PermissionManager();
        }
        return sPermissionManager;
    }

    public static ActivityListManager activityListManager() {
        return sActivityListManager;
    }
}
