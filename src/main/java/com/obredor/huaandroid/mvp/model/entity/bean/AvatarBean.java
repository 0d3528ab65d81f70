/*
 * Pairs an int imagId, fixed at construction, with a selected flag that starts false and that
 * callers change through setSelected.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class AvatarBean {
    private int imagId;
    private boolean selected;

    public AvatarBean(int imagId) {
        this.imagId = imagId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getImagId() {
        return imagId;
    }

    public boolean isSelected() {
        return selected;
    }
}
