/*
 * Holds six text fields exposed only through getters. Nothing in the class sets them, so each
 * stays null until something outside fills the fields.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class APPShearBean {
    private String title;
    private String description;
    private String thumbData;
    private String overdue_url;
    private String original_1;
    private String widget_page_url;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getThumbData() {
        return thumbData;
    }

    public String getOverdue_url() {
        return overdue_url;
    }

    public String getOriginal_1() {
        return original_1;
    }

    public String getWidget_page_url() {
        return widget_page_url;
    }
}
