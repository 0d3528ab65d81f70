package com.obredor.huaandroid.mvp.model.entity.bean;

/**
 * A request to join a topic: who asks (member_id, member_name, member_head), for which topic
 * (topic_name), and whether it was let in (is_pass 1).
 */
public class TopicNewMemberValidationBean {
    private int id;
    private int member_id;
    private String member_name;
    private String member_head;
    private String topic_name;
    private int is_pass;

    public int getId() {
        return id;
    }

    public int getMember_id() {
        return member_id;
    }

    public String getMember_name() {
        return member_name;
    }

    public String getMember_head() {
        return member_head;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public int getIs_pass() {
        return is_pass;
    }

    public void setIs_pass(int is_pass) {
        this.is_pass = is_pass;
    }
}
