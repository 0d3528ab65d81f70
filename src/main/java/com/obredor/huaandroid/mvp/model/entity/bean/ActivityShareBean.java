/*
 * Holds seven text fields exposed only through getters: a title, url and img, then a title and an
 * icon each for a top part and a bottom part. None has a setter, so each stays null unless filled
 * from outside.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class ActivityShareBean {
    private String title;
    private String url;
    private String img;
    private String top_title;
    private String top_icon;
    private String bottom_title;
    private String bottom_icon;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getImg() {
        return img;
    }

    public String getTop_title() {
        return top_title;
    }

    public String getTop_icon() {
        return top_icon;
    }

    public String getBottom_title() {
        return bottom_title;
    }

    public String getBottom_icon() {
        return bottom_icon;
    }
}
