/*
 * Describes one member in a like list: their id, nickname, avatar and whether they are followed.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class LikeMembersBean {
    private int id;
    private boolean is_follow;
    private String nick_name;
    private String avatar;

    public int getId() {
        return id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isIs_follow() {
        return is_follow;
    }

    /**
     * is_follow is the only field with a setter, so the follow state can change in place without
     * building a new object.
     */
    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }
}
