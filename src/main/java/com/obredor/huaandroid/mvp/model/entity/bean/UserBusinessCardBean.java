/*
 * A business card's text fields: name, phone, company name, job, address and email. All are
 * read-only strings that are null when unset.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class UserBusinessCardBean {
    private String name;
    private String phone;
    private String company_name;
    private String job;
    private String address;
    private String email;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getJob() {
        return job;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }
}
