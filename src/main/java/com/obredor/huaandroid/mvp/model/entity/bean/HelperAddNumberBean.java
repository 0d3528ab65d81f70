package com.obredor.huaandroid.mvp.model.entity.bean;

public class HelperAddNumberBean {
    /** How many joined the circle lately. */
    private int count;

    public int getCount() {
        return count;
    }
}
