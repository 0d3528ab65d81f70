package com.obredor.huaandroid.mvp.model.entity.bean;

public class RegisterAndNoRegisterMemberResult {
    public static class NoRegisterBean {
        private String phone;

        public String getPhone() {
            return phone;
        }
    }
}
