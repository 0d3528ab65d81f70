package com.obredor.huaandroid.mvp.model.entity.bean;

/**
 * The member a long press on a group chat head mentions: user id and nickname.
 */
public class User {
    private String id;
    private String name;

    public User(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
