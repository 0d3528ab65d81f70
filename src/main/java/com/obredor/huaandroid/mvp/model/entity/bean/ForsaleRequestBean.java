/*
 * Serializable holder of eight strings about a forsale item, such as title, des, cover_url, price
 * and guige. All values are plain text and are set one by one through setters, with no checks.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.io.Serializable;

public class ForsaleRequestBean implements Serializable {
    private String forsale_id;
    private String jizanid;
    private String title;
    private String des;
    private String cover_url;
    private String ownername;
    /**
     * Kept as a String: a value such as "12.50" is stored exactly as given, with no parsing,
     * rounding or range check.
     */
    private String price;
    private String guige;

    public String getForsale_id() {
        return forsale_id;
    }

    public void setForsale_id(String forsale_id) {
        this.forsale_id = forsale_id;
    }

    public String getJizanid() {
        return jizanid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public String getCover_url() {
        return cover_url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setOwnername(String ownername) {
        this.ownername = ownername;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGuige() {
        return guige;
    }

    public void setGuige(String guige) {
        this.guige = guige;
    }
}
