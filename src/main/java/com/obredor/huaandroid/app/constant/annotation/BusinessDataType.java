/*
 * Six int codes, 0 through 5, for business item kinds; SOURCE retention keeps the annotation out
 * of compiled classes.
 */
package com.obredor.huaandroid.app.constant.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)

public @interface BusinessDataType {

    int HEADER = 0;

    int SUPPLY = 1;

    int BIDDING = 2;

    public static final int INQUIRY = 3;

    public static final int TOPIC = 4;

    public static final int DYNAMIC = 5;
}
