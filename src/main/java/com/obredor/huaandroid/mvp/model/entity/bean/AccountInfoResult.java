/*
 * Neither the outer class nor its nested ResDataBean declares any field.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class AccountInfoResult {
    public static class ResDataBean {
    }
}
