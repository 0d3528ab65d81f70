/*
 * A company's name, legal person, credit code and address as read-only strings. It is Serializable
 * and holds only strings, so it can be written out whole.
 */
package com.obredor.huaandroid.mvp.model.entity.bean.authcompay;

import java.io.Serializable;

public class CompanyDetailBean implements Serializable {
    private String name;
    private String legal_person;
    private String credit_code;
    private String address;

    public String getName() {
        return name;
    }

    public String getLegal_person() {
        return legal_person;
    }

    public String getCredit_code() {
        return credit_code;
    }

    public String getAddress() {
        return address;
    }
}
