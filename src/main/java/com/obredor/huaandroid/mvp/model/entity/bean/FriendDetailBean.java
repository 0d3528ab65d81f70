package com.obredor.huaandroid.mvp.model.entity.bean;

public class FriendDetailBean {
    private int memberid;
    private String name;
    private String head;
    private String phone;

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    public String getPhone() {
        return phone;
    }
}
