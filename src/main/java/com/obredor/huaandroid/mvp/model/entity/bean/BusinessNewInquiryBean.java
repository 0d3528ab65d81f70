/*
 * Holds an inquiry's id, title and sheet_type; the company as an int id with its name and logo;
 * two long timestamps; and a list of ImageBean. All of them are read-only through getters.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.util.List;

public class BusinessNewInquiryBean {
    private int id;
    private String title;
    private String sheet_type;
    private int company;
    private String company_name;
    private String company_logo;
    private long create_timestamp;
    private long release_timestamp;
    private List<ImageBean> images;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSheet_type() {
        return sheet_type;
    }

    public int getCompany() {
        return company;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCompany_logo() {
        return company_logo;
    }

    public long getCreate_timestamp() {
        return create_timestamp;
    }

    public long getRelease_timestamp() {
        return release_timestamp;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this bean's images.
     */
    public List<ImageBean> getImages() {
        return images;
    }
}
