package com.obredor.huaandroid.app.constant.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @des 群聊发起的方式
 */

@Retention(RetentionPolicy.SOURCE)
public @interface EnterPublishType {
    //创建群
    int CREATE = 0;
    //加入或者邀请群
    int JOIN = 1;
}
