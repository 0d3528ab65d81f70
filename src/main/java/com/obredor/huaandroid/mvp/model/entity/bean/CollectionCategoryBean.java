/*
 * Selectable entry: the name is fixed by the constructor, while the checked flag can be flipped
 * later through setChecked.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class CollectionCategoryBean {
    private String name;
    private boolean checked;

    public CollectionCategoryBean(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
