package com.obredor.huaandroid.mvp.model.entity.bean;

public class RegisterMembersResult {
    public static class RegisterBean {
    }
}
