package com.obredor.huaandroid.mvp.model.entity.bean;

public class AvatarBean {
    private int imagId;
    private boolean selected;

    public int getImagId() {
        return imagId;
    }

    public boolean isSelected() {
        return selected;
    }
}
