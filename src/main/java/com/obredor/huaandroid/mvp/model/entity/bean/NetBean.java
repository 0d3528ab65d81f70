package com.obredor.huaandroid.mvp.model.entity.bean;

/**
 * Holds a link's url, title, description and image. Of these, only url can be changed, through
 * setUrl.
 */
public class NetBean {
    private String url;
    private String title;
    private String desc;
    private String image;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }
}
