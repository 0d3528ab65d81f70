/*
 * Pairs a head string with an int id, both read-only.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class MemberHeadsBean {
    private String head;
    private int id;

    public String getHead() {
        return head;
    }

    public int getId() {
        return id;
    }
}
