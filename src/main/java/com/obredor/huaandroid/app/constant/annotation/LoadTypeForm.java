/*
 * Member-less marker for parameters, methods and fields; SOURCE retention means it never reaches
 * run time.
 */
package com.obredor.huaandroid.app.constant.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface LoadTypeForm {
}
