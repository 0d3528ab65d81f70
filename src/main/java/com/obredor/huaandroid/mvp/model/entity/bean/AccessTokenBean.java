package com.obredor.huaandroid.mvp.model.entity.bean;

import java.io.Serializable;

public class AccessTokenBean implements Serializable {
    private String memberid;
    private String name;
    private String head;

    public String getMemberid() {
        return memberid;
    }

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }
}
