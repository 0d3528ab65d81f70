package com.obredor.huaandroid.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open Cordova pages (MyCordovaActivity and the screens on it), oldest first; each page adds itself when it is
 * created and removes itself when it is destroyed. The plugins close them from here.
 */
public class CordovaActivityManage {

    private static final CordovaActivityManage INSTANCE = new CordovaActivityManage();

    private final List<Activity> mActivities = new ArrayList<>();

    public static CordovaActivityManage getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        if (!mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /** The newest open Cordova page, or null. */
    public synchronized Activity getCurCordovaActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    /** Closes the newest Cordova page; nothing when none is open. */
    public synchronized void finishAndremoveCurActivity() {
        if (!mActivities.isEmpty()) {
            mActivities.remove(mActivities.size() - 1).finish();
        }
    }

    /** Closes every Cordova page. */
    public synchronized void finishAndRemoveAllActivity() {
        while (!mActivities.isEmpty()) {
            mActivities.remove(mActivities.size() - 1).finish();
        }
    }
}
