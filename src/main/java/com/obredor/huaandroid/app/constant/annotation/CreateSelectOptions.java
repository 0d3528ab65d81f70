/*
 * Two negative int codes, -1 and -2, for the organization and external-contact selection options.
 */
package com.obredor.huaandroid.app.constant.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CreateSelectOptions {

    int ORGANIZATION = -1;
    int EXTERNAL_CONTACT = -2;
}
