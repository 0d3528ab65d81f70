/*
 * Method marker kept at runtime so reflection can read it; threadMode defaults to MAIN_THREAD.
 */
package com.obredor.huaandroid.mvp.model.bus.support;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    ThreadMode threadMode() default ThreadMode.MAIN_THREAD;
}
