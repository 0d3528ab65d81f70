package com.obredor.huaandroid.util;

import android.text.Spannable;
import android.text.SpannableString;

/**
 * Turns a text's emoticon codes into images. This build has no emoticon images: the text is
 * shown as it is written.
 */
public class EmoticonHelper {
    public static final EmoticonHelper INSTANCE = new EmoticonHelper();

    private EmoticonHelper() {
    }

    /** The text as a Spannable, emoticons sized size pixels. */
    public Spannable transEmoticon(String text, int size) {
        return new SpannableString(text == null ? "" : text);
    }
}
