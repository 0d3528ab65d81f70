/*
 * Stand-in for the DevRing library (com.ljy.devring), written from the app's calls.
 */
package com.ljy.devring;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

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

    /** As the library does, every activity of the app is in the activity list from its creation to its end. */
    public static void init(Application application) {
        sApplication = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                sActivityListManager.addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                sActivityListManager.removeActivity(activity);
            }
        });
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
