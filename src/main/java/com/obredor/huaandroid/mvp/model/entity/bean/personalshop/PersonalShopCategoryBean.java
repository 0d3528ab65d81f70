package com.obredor.huaandroid.mvp.model.entity.bean.personalshop;

/**
 * One goods category of a shop: its id and name.
 */
public class PersonalShopCategoryBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
