/*
 * Serializable topic member record: a record id kept apart from member_id, the member's name, head
 * and remark, and an int managerType, all with getters and no setters.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.io.Serializable;

public class TopicMemberBean implements Serializable {
    private int id;
    private int member_id;
    private String member_name;
    private String member_head;
    private String remark;
    private int managerType;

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

    public String getRemark() {
        return remark;
    }

    public int getManagerType() {
        return managerType;
    }
}
