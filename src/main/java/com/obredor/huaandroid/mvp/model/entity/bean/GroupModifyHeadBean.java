/*
 * Holds one head string, which getHead returns as is (null until set).
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class GroupModifyHeadBean {
    private String head;

    public String getHead() {
        return head;
    }
}
