/*
 * Holds six text fields, set together by the six-argument constructor or left null by the
 * no-argument one, then read only through getters. It is Serializable and declares no
 * serialVersionUID.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.io.Serializable;

public class ChatMsgCirclePriceBean implements Serializable {
    private String forsale_id;
    private String img;
    private String catetag;
    private String title;
    private String price;
    private String channelPrice;

    public ChatMsgCirclePriceBean() {
    }

    /**
     * Arguments go to the fields in declaration order. price and channelPrice are both plain
     * strings, so swapping them at a call site still compiles.
     */
    public ChatMsgCirclePriceBean(String forsale_id, String img, String catetag, String title, String price, String channelPrice) {
        this.forsale_id = forsale_id;
        this.img = img;
        this.catetag = catetag;
        this.title = title;
        this.price = price;
        this.channelPrice = channelPrice;
    }

    public String getForsale_id() {
        return forsale_id;
    }

    public String getImg() {
        return img;
    }

    public String getCatetag() {
        return catetag;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getChannelPrice() {
        return channelPrice;
    }
}
