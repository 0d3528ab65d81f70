package com.obredor.huaandroid.mvp.model.entity.bean;

public class UserInfo {
    private boolean verify_status;

    public boolean isVerify_status() {
        return verify_status;
    }
}
