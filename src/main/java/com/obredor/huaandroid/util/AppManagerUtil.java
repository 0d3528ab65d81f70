package com.obredor.huaandroid.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.app.constant.Constants;
import com.ljy.devring.DevRing;

import java.io.Serializable;
import java.util.Map;

/**
 * Opens screens from the current activity (the newest one in DevRing's activity list) and ends
 * the app or the login.
 */
public class AppManagerUtil {

    /** The header and preference key of the login token. */
    private static final String KEY_ACCESS_TOKEN = "access-token";

    /** The newest live activity, or null when none is open. */
    public static Activity getCurrentActivity() {
        return DevRing.activityListManager().getCurrentActivity();
    }

    public static void jump(Class<?> cls) {
        start(newIntent(cls), false);
    }

    /** Opens cls with one extra; value may be a String, a number, a boolean, a Parcelable or a Serializable. */
    public static void jump(Class<?> cls, String key, Object value) {
        Intent intent = newIntent(cls);
        putExtra(intent, key, value);
        start(intent, false);
    }

    /** Opens cls with every entry of the map as an extra. */
    public static void jump(Class<?> cls, Map<String, ?> extras) {
        start(newIntent(cls, extras), false);
    }

    /** Opens cls and finishes the current activity. */
    public static void jumpAndFinish(Class<?> cls) {
        start(newIntent(cls), true);
    }

    public static void jumpAndFinish(Class<?> cls, String key, Object value) {
        Intent intent = newIntent(cls);
        putExtra(intent, key, value);
        start(intent, true);
    }

    public static void jumpAndFinish(Class<?> cls, Map<String, ?> extras) {
        start(newIntent(cls, extras), true);
    }

    /** Finishes every open activity. */
    public static void exitApp() {
        DevRing.activityListManager().exitApp();
    }

    /**
     * Forgets the login: the stored token, user and member id, and the token header of the
     * requests. The screens stay open.
     */
    public static void exitLogin() {
        RingSPUtils.remove(KEY_ACCESS_TOKEN);
        RingSPUtils.remove(Constants.sp_user_info);
        PrefUtils.setString(EpoApplication.mContext, "member_id", "");
        DevRing.configureHttp().getMapHeader().remove(KEY_ACCESS_TOKEN);
    }

    private static Intent newIntent(Class<?> cls) {
        return new Intent(context(), cls);
    }

    private static Intent newIntent(Class<?> cls, Map<String, ?> extras) {
        Intent intent = newIntent(cls);
        if (extras != null) {
            for (Map.Entry<String, ?> entry : extras.entrySet()) {
                putExtra(intent, entry.getKey(), entry.getValue());
            }
        }
        return intent;
    }

    private static Context context() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            return activity;
        }
        return EpoApplication.mContext != null ? EpoApplication.mContext : DevRing.application();
    }

    private static void start(Intent intent, boolean finishCurrent) {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            // No activity to start from: the application starts it in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context().startActivity(intent);
            return;
        }
        activity.startActivity(intent);
        if (finishCurrent) {
            activity.finish();
        }
    }

    private static void putExtra(Intent intent, String key, Object value) {
        if (value == null) {
            return;
        }
        if (value instanceof String) {
            intent.putExtra(key, (String) value);
        } else if (value instanceof Integer) {
            intent.putExtra(key, (Integer) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(key, (Boolean) value);
        } else if (value instanceof Long) {
            intent.putExtra(key, (Long) value);
        } else if (value instanceof Double) {
            intent.putExtra(key, (Double) value);
        } else if (value instanceof Float) {
            intent.putExtra(key, (Float) value);
        } else if (value instanceof Short) {
            intent.putExtra(key, (Short) value);
        } else if (value instanceof Byte) {
            intent.putExtra(key, (Byte) value);
        } else if (value instanceof Character) {
            intent.putExtra(key, (Character) value);
        } else if (value instanceof CharSequence) {
            intent.putExtra(key, (CharSequence) value);
        } else if (value instanceof Bundle) {
            intent.putExtra(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(key, (Serializable) value);
        } else {
            throw new IllegalArgumentException("extra " + key + " is neither Parcelable nor Serializable: "
                    + value.getClass().getName());
        }
    }
}
