package com.obredor.huaandroid.mvp.model.entity.bean;

public class CollectionCategoryBean {
    private String name;
    private boolean checked;

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }
}
