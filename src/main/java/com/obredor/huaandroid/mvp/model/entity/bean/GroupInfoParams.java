/*
 * Collects a group's settings through setters: its id, name, head, master and session ids, four
 * flags (group, searchable, auth, see history), tags, address, introduction and an int type. The
 * whole object then travels as one Serializable value.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.io.Serializable;

/**
 * As a Serializable class, every non-transient field is written when the object is serialized.
 * This includes fields that have a setter here but no getter.
 */
public class GroupInfoParams implements Serializable {
    private String id;
    private String name;
    private String head;
    private String masterId;
    private String sessionId;
    private boolean group;
    private boolean canSearch;
    private boolean auth;
    private boolean seeHistory;
    private String tags;
    private String address;
    private String introduce;
    /**
     * type is a plain int, and setType accepts any value without a range check.
     */
    private int type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public void setCanSearch(boolean canSearch) {
        this.canSearch = canSearch;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }

    public void setSeeHistory(boolean seeHistory) {
        this.seeHistory = seeHistory;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setType(int type) {
        this.type = type;
    }
}
