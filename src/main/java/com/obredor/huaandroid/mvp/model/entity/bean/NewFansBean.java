package com.obredor.huaandroid.mvp.model.entity.bean;

/**
 * Describes one new follower: their id, nickname, avatar, a follow state stored as an int, and a
 * toggle time as a long.
 */
public class NewFansBean {
    private int id;
    private String nick_name;
    private String avatar;
    /**
     * is_follow is an int, not a boolean, so callers set and compare numeric codes rather than
     * true or false.
     */
    private int is_follow;
    private long toggle_time;

    public int getId() {
        return id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getIs_follow() {
        return is_follow;
    }

    /**
     * This is the only setter, so the follow state can change in place while the other fields stay
     * as loaded.
     */
    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public long getToggle_time() {
        return toggle_time;
    }
}
