/*
 * Stand-in for the DevRing library (com.ljy.devring), written from the app's calls.
 */
package com.ljy.devring.other;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The live activities, oldest first; the base activity adds and removes itself.
 */
public class ActivityListManager {

    private final List<Activity> mActivities = new ArrayList<>();

    public synchronized void addActivity(Activity activity) {
        if (!mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /** The newest activity, or null. */
    public synchronized Activity getCurrentActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    /**
     * Finishes every activity above the newest one of {@code activityClass}.
     *
     * @return false, finishing nothing, when no activity of that class is in the list
     */
    public synchronized boolean toActivity(Class<?> activityClass) {
        int target = -1;
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            if (mActivities.get(i).getClass() == activityClass) {
                target = i;
                break;
            }
        }
        if (target < 0) {
            return false;
        }
        for (int i = mActivities.size() - 1; i > target; i--) {
            Activity activity = mActivities.remove(i);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        return true;
    }

    /** Finishes all activities. */
    public synchronized void exitApp() {
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            Activity activity = mActivities.get(i);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        mActivities.clear();
    }
}
