package com.obredor.huaandroid.app.constant.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @des 圈子的类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CircleType {
    //不是圈子成员
    int NONE = 0;

    //内部
    int CIRCLE_INSIDE = 1;

    //全部
    int CIRCLE_ALL = 2;

    //部门
    int CIRCLE_DEPARTMENT = 3;

    //项目
    int CIRCLE_PROJECT = 4;

    //匿名
    int CIRCLE_ANONYMOUS = 5;

    //行业
    int CIRCLE_INDUSTRY = 6;

    //展会
    int CIRCLE_EXHIBITION = 7;



}
