package com.obredor.huaandroid.mvp.model.entity.bean;

/**
 * The user's sign-in at the current activity: its title, whether the user signed in today (1) and
 * on how many days in all.
 */
public class SignInfoBean {
    private String title;
    private int is_sign;
    private int sign_days;

    public String getTitle() {
        return title;
    }

    public int getIs_sign() {
        return is_sign;
    }

    public int getSign_days() {
        return sign_days;
    }
}
