package com.obredor.huaandroid.mvp.model.entity.bean;

public class TopicNewMemberValidationBean {
    private int id;
    private int member_id;
    private int is_pass;

    public int getId() {
        return id;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setIs_pass(int is_pass) {
        this.is_pass = is_pass;
    }
}
