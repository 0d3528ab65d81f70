package com.obredor.huaandroid.mvp.model.entity;

/** An industry that circle price markups are set for. */
public class ScreenAllIndustryBean {
    private String id;
    private String name;

    public String getName() {
        return name;
    }
}
