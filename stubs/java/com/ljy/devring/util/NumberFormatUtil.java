/*
 * Stand-in for the DevRing library (com.ljy.devring), written from the app's calls.
 */
package com.ljy.devring.util;

import android.content.Context;
import android.widget.TextView;

import java.math.BigDecimal;

/**
 * Money amounts given as text, shown with 2 decimals; text that is no number counts as 0.
 */
public final class NumberFormatUtil {

    private static final String CURRENCY = "¥";

    private NumberFormatUtil() {
    }

    /** Puts the integer part ("12") into {@code integerView} and the decimals (".50") into {@code decimalView}. */
    public static void putMoneyToTextView(TextView integerView, TextView decimalView, String money) {
        String amount = toAmount(money);
        int dot = amount.indexOf('.');
        integerView.setText(amount.substring(0, dot));
        decimalView.setText(amount.substring(dot));
    }

    /** The amount with the currency sign, e.g. "¥12.50". */
    public static String moneyFormat(Context context, String money) {
        return CURRENCY + toAmount(money);
    }

    private static String toAmount(String money) {
        BigDecimal value;
        try {
            value = money == null ? BigDecimal.ZERO : new BigDecimal(money.trim());
        } catch (NumberFormatException e) {
            value = BigDecimal.ZERO;
        }
        return value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
