package com.obredor.huaandroid.mvp.model.entity.bean;

/**
 * One brand introduction image of a shop (its address).
 */
public class IntroduceBean {
    private String img;

    public String getImg() {
        return img;
    }
}
