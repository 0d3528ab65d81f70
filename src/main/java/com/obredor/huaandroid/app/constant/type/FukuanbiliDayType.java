package com.obredor.huaandroid.app.constant.type;

/**
 * 功能描述: 账期天数  工作日：work，自然日：natural
 */

public class FukuanbiliDayType {
    /**
     * Lowercase literals; any match on them has to be exact.
     */
    public static final  String work="work";//工作日
    public static final  String natural="natural";//自然日
}
