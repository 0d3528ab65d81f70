package com.obredor.huaandroid.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.ljy.devring.util.RingToast;

/**
 * Small app-wide actions.
 */
public class AppUtil {

    /** Copies text to the clipboard and tells the user so. */
    public static void copyContent(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("content", text));
            RingToast.show("已复制");
        }
    }
}
