/*
 * Holds five read-only text fields. datetime is kept as text and is never parsed here, so callers
 * format or parse it themselves.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class ChatMsgComApplyBean {
    private String name;
    private String phone;
    private String datetime;
    private String company;
    private String img_url;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getCompany() {
        return company;
    }

    public String getImg_url() {
        return img_url;
    }
}
