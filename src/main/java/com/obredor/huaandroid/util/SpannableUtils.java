/*
 * Colours two joined strings in one text view.
 */
package com.obredor.huaandroid.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class SpannableUtils {

    /**
     * Shows first then second in the text view, each in its own colour.
     */
    public static void setSpanTwoColor(String first, int firstColor, String second, int secondColor, TextView textView) {
        SpannableString text = new SpannableString(first + second);
        // The first span covers 0 up to first.length() and the second the rest, so "3" and "/10"
        // give ranges 0 to 1 and 1 to 4 of "3/10".
        text.setSpan(new ForegroundColorSpan(firstColor), 0, first.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(secondColor), first.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
    }
}
