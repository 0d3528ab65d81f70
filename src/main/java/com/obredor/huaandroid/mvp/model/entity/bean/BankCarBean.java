/*
 * Holds four text fields and two flags, exposed through getters only. It implements Serializable
 * without declaring a serialVersionUID, so changing its fields also changes the computed serial
 * form.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.io.Serializable;

public class BankCarBean implements Serializable {
    private String id;
    private String name;
    private String number;
    private String bank;
    private boolean is_default;
    private boolean is_seal;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getBank() {
        return bank;
    }

    public boolean isIs_default() {
        return is_default;
    }

    public boolean isIs_seal() {
        return is_seal;
    }
}
