/*
 * Name and phone pair, both fixed by its only constructor.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class ContanctsBean {
    private String name;
    private String phone;

    public ContanctsBean(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }
}
