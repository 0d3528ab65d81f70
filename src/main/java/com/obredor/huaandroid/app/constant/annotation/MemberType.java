/*
 * Source-only int codes for whether an entry is a department (0) or a member (1).
 */
package com.obredor.huaandroid.app.constant.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface MemberType {
    int TYPE_DEPARTMENT = 0;
    int TYPE_MEMBER = 1;
}
