package com.obredor.huaandroid.util;

import android.text.SpannableString;

/**
 * Message texts with mentions of members ("@name "): a text ready for display.
 */
public class ChatAtUserUtil {

    /** The message text to show; null shows as empty. */
    public static SpannableString chatAtUserLoad(String msg) {
        return new SpannableString(msg == null ? "" : msg);
    }
}
