package com.obredor.huaandroid.mvp.model.entity.bean;

/**
 * Holds an id and a name, both private with no accessors.
 */
public class OfficialShopCateLogBean {
    private String id;
    private String name;
}
