package com.obredor.huaandroid.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Short forms of counts for the lists (likes, replies, shares).
 */
public class NumberUtils {

    private static final BigDecimal THOUSAND = new BigDecimal(1000);
    private static final BigDecimal TEN_THOUSAND = new BigDecimal(10000);
    private static final BigDecimal HUNDRED_MILLION = new BigDecimal(100000000);

    /**
     * @param num   the count
     * @param kBool true caps the count at "999+"; false writes 10000 and more in 万 and 100000000
     *              and more in 亿, with one decimal dropped when it is 0 (12000 gives "1.2万",
     *              10000 gives "1万"); smaller counts stay as they are
     */
    public static String formatNum(int num, boolean kBool) {
        BigDecimal value = new BigDecimal(num);
        if (kBool) {
            return value.compareTo(THOUSAND) >= 0 ? "999+" : String.valueOf(num);
        }
        if (value.compareTo(TEN_THOUSAND) < 0) {
            return String.valueOf(num);
        }
        BigDecimal unit = value.compareTo(HUNDRED_MILLION) < 0 ? TEN_THOUSAND : HUNDRED_MILLION;
        String suffix = unit == TEN_THOUSAND ? "万" : "亿";
        BigDecimal scaled = value.divide(unit, 1, RoundingMode.DOWN).stripTrailingZeros();
        return scaled.toPlainString() + suffix;
    }
}
