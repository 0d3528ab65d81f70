package com.obredor.huaandroid.util;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.obredor.huaandroid.app.EpoApplication;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tells which of the system permissions a page asks about the app holds.
 */
public class CheckSystemPermssion {

    private static final CheckSystemPermssion INSTANCE = new CheckSystemPermssion();

    public static CheckSystemPermssion getInstance() {
        return INSTANCE;
    }

    /** Each permission name (e.g. android.permission.CAMERA) mapped to whether the app holds it. */
    public Map<String, Boolean> havePermission(List<String> permissions) {
        Map<String, Boolean> result = new LinkedHashMap<>();
        if (permissions != null) {
            for (String permission : permissions) {
                result.put(permission, ContextCompat.checkSelfPermission(EpoApplication.mContext, permission)
                        == PackageManager.PERMISSION_GRANTED);
            }
        }
        return result;
    }
}
