package com.obredor.huaandroid.mvp.model.entity.bean;

/** Goods that a circle price markup is set for. */
public class SetDiscountGoodsBean {
    private String id;
    private String title;

    public String getTitle() {
        return title;
    }
}
