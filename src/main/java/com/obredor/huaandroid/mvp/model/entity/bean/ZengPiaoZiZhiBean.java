/*
 * A read-only record of the isdefault flag plus string fields: id, type, name, email, company
 * name, number, address, phone, bank and bank account. It implements Serializable and holds only
 * String and boolean fields, so it can be written out whole.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or removing a
 * field changes it, and copies stored before can no longer be read.
 */
public class ZengPiaoZiZhiBean implements Serializable {
    private String id;
    private String type;
    private boolean isdefault;
    private String myname;
    private String email;
    private String com_name;
    private String number;
    private String address;
    private String phone;
    private String bank;
    private String bank_account;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public boolean isIsdefault() {
        return isdefault;
    }

    public String getMyname() {
        return myname;
    }

    public String getEmail() {
        return email;
    }

    public String getCom_name() {
        return com_name;
    }

    public String getNumber() {
        return number;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getBank() {
        return bank;
    }

    public String getBank_account() {
        return bank_account;
    }
}
