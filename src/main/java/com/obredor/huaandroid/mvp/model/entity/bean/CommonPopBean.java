/*
 * Id and name pair; the no-argument constructor leaves id at 0 and name null, while the other sets
 * both at once.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class CommonPopBean {
    private int id;
    private String name;

    public CommonPopBean() {
    }

    public CommonPopBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    /** The text of the item (CommonBottomPopDialog shows it). */
    public String getName() {
        return name;
    }
}
