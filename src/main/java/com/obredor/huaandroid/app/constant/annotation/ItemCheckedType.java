/*
 * Source-only int codes marking a checked item as added (0) or removed (1).
 */
package com.obredor.huaandroid.app.constant.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ItemCheckedType {
    int ADD  = 0;
    int REMOVE = 1;

}
