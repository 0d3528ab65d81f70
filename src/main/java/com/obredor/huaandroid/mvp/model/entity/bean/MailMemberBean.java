package com.obredor.huaandroid.mvp.model.entity.bean;

/** A colleague of the user's company: company_id is the member's id in the company. */
public class MailMemberBean {
    private String company_id;
    private String name;
    private String phone;

    public String getCompany_id() {
        return company_id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
