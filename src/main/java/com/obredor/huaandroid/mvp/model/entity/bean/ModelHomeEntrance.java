package com.obredor.huaandroid.mvp.model.entity.bean;

/**
 * One entry of the chat "more" menu: its label and its icon (an R.mipmap id).
 */
public class ModelHomeEntrance {
    private String name;
    private int image;

    public ModelHomeEntrance(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
