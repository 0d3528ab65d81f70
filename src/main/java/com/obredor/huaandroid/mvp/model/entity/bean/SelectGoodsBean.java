package com.obredor.huaandroid.mvp.model.entity.bean;

import java.io.Serializable;

/** One goods of a pick list (my goods for sale, my favourite goods): id, title, cover, price and models. */
public class SelectGoodsBean implements Serializable {
    private String id;
    private String title;
    private String img;
    private String price;
    private String guige;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getPrice() {
        return price;
    }

    public String getGuige() {
        return guige;
    }
}
