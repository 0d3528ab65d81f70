package com.obredor.huaandroid.mvp.model.entity.bean;

/** A brand that circle price markups are set for. */
public class MarkupBrandBean {
    private String id;
    private String name;

    public String getName() {
        return name;
    }
}
