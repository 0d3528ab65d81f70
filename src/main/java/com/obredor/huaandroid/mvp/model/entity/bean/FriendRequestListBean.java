/*
 * Read-only friend request entry: an int id, name and msg strings and an int status, read through
 * getters; status is a raw int, not an enum.
 */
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

    public String getName() {
        return name;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
