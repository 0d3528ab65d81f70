package com.obredor.huaandroid.mvp.model.entity.bean;

public class FriendRequestListBean {
    private int id;
    private int friend_id;
    private String name;
    private String head;
    private String msg;
    private String alias;
    private int status;

    public int getId() {
        return id;
    }

    public int getFriend_id() {
        return friend_id;
    }

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    public String getMsg() {
        return msg;
    }

    public String getAlias() {
        return alias;
    }

    public int getStatus() {
        return status;
    }
}
