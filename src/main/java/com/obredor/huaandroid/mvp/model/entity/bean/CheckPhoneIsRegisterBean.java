/*
 * Read-only holder of a single int is_register, read through one getter.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class CheckPhoneIsRegisterBean {
    private int is_register;

    public int getIs_register() {
        return is_register;
    }
}
