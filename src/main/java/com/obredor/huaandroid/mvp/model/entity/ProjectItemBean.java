package com.obredor.huaandroid.mvp.model.entity;

/**
 * One project. admin is the admin's member id and is_sub_admin whether the signed-in user is a
 * sub-admin. focus 0 and any other value select the two project icons.
 */
public class ProjectItemBean {
    private String name;
    private String avatar;
    private int focus;
    private int admin;
    private boolean is_sub_admin;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getFocus() {
        return focus;
    }

    public int getAdmin() {
        return admin;
    }

    public boolean isIs_sub_admin() {
        return is_sub_admin;
    }
}
