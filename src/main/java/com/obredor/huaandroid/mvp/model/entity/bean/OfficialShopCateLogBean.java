package com.obredor.huaandroid.mvp.model.entity.bean;

public class OfficialShopCateLogBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
