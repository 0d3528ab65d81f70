/*
 * Read-only contact with name, phone, email and remark strings, each exposed by a getter and none
 * checked or formatted here.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class ContactEntity {
    private String name;
    private String phone;
    private String email;
    private String remark;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getRemark() {
        return remark;
    }
}
