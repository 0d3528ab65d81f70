/*
 * Page size constant of 20, kept only in source.
 */
package com.obredor.huaandroid.app.constant.type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PageSize {
    int TWENTY = 20;

}
