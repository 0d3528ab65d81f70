package com.obredor.huaandroid.mvp.model.entity.bean;

import java.io.Serializable;

/** A customer of the user's company: its company name, contact, phone, city and address. */
public class CustomerInfoBean implements Serializable {
    private String id;
    private String contact;
    private String phone;
    private String company;
    private String city;
    private String address;

    public String getId() {
        return id;
    }

    public String getContact() {
        return contact;
    }

    public String getPhone() {
        return phone;
    }

    public String getCompany() {
        return company;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }
}
