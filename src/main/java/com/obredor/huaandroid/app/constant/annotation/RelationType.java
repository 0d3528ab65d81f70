package com.obredor.huaandroid.app.constant.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @des 人与人的关系
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RelationType {
    //无关系
    int NONE = 0;

    //好友
    int FRIEND = 1;

    //同事
    int COLLEAGUE = 2;

    //所有
    int ALL = 3;

    //陌生人
    int STRANGER = 4;

}
