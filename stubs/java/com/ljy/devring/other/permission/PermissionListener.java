/*
 * Stand-in for the DevRing library (com.ljy.devring), written from the app's calls.
 */
package com.ljy.devring.other.permission;

/**
 * Result of a permission request, by permission name (or by the names joined with ", " for a
 * combined request).
 */
public interface PermissionListener {

    void onGranted(String permissionName);

    void onDenied(String permissionName);

    void onDeniedWithNeverAsk(String permissionName);
}
