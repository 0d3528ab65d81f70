package com.obredor.huaandroid.mvp.model.entity.bean;

/**
 * Holds a read-only title, count and checked flag. checked starts false and no setter here changes
 * it.
 */
public class MyLableBean {
    private String title;
    private int count;
    private boolean checked;

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public boolean isChecked() {
        return checked;
    }
}
