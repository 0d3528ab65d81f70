/*
 * Source-only int codes 0 to 2 for a contact's state or action in a circle member list.
 */
package com.obredor.huaandroid.app.constant.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CircleMenberAction {
    //添加人脉
    public static final int INVITE = 0;
    //删除人脉
    public static final int DELET = 1;
    //正常成员
    public static final int NORMAL = 2;
}
