/*
 * A member's profile: verify_status, member id, nickname, head, phone, sex and birthday. sex and
 * birthday stay plain strings with no parsing here, and verify_status reads false when unset.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class UserInfo {
    private boolean verify_status;
    private String memberid;
    private String nickname;
    private String head;
    private String phone;
    private String sex;
    private String birthday;

    public boolean isVerify_status() {
        return verify_status;
    }

    public String getMemberid() {
        return memberid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHead() {
        return head;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }
}
