package com.obredor.huaandroid.mvp.model.entity.bean;

import java.io.Serializable;

public class AccessTokenBean implements Serializable {
    private String token;
    private String memberid;
    private String name;
    private String head;

    /** The login token, sent as the "access-token" header of later requests. */
    public String getToken() {
        return token;
    }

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
