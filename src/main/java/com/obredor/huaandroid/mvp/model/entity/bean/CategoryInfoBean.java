/*
 * An id and name pair, both set by the only constructor and read through getters; no setter can
 * change them afterwards.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class CategoryInfoBean {
    private String id;
    private String name;

    public CategoryInfoBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
