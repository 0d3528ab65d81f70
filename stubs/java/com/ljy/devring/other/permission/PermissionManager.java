/*
 * Stand-in for the DevRing library (com.ljy.devring), written from the app's calls.
 */
package com.ljy.devring.other.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Permission checks. Granted permissions are reported at once. The others are requested from the
 * system, and, as no request result comes back here, reported at once as denied: as
 * {@code onDeniedWithNeverAsk} when the system would show no rationale for them, else as
 * {@code onDenied}.
 */
public class PermissionManager {

    private static final int REQUEST_CODE = 0x5249;

    /** Reports each permission by itself. */
    public void requestEach(Activity activity, PermissionListener listener, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(activity, permission)) {
                listener.onGranted(permission);
            } else {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        for (String permission : missing) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                listener.onDenied(permission);
            } else {
                listener.onDeniedWithNeverAsk(permission);
            }
        }
    }

    /**
     * Reports once for all: onGranted when every permission is granted, else onDenied (or
     * onDeniedWithNeverAsk when no missing permission would show a rationale) with the missing names.
     */
    public void requestEachCombined(Activity activity, PermissionListener listener, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(activity, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.onGranted(TextUtils.join(", ", permissions));
            return;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        boolean showRationale = false;
        for (String permission : missing) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                showRationale = true;
                break;
            }
        }
        String names = TextUtils.join(", ", missing);
        if (showRationale) {
            listener.onDenied(names);
        } else {
            listener.onDeniedWithNeverAsk(names);
        }
    }

    private static boolean isGranted(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
