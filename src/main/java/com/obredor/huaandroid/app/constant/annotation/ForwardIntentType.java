/*
 * Source-only int codes telling a forward screen its mode: normal 0, single person 1, group 2.
 */
package com.obredor.huaandroid.app.constant.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ForwardIntentType {
    //默认
    int NORMAL = 0;
    //转发给单人
    int SELECT_SINGLE_PERSON = 1;
    //转发的群
    int SELECT_GROUP = 2;
}
