/*
 * Source-only int codes for the circle chat creation mode: default 0, internal 1.
 */
package com.obredor.huaandroid.app.constant.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CreateCircleChartType {
    //默认
    int NROMAL = 0;
    //内部
    int INTERIOR = 1;
}
