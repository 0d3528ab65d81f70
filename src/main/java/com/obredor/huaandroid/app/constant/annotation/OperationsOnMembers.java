/*
 * Source-only int codes for adding (0) or deleting (1) members; the values match ItemCheckedType's
 * ADD and REMOVE.
 */
package com.obredor.huaandroid.app.constant.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @des 对成员的操作（添加，删除）
 */

@Retention(RetentionPolicy.SOURCE)
public @interface OperationsOnMembers {
    int ACTION_ADD = 0;
    int ACTION_DELECT = 1;
}
