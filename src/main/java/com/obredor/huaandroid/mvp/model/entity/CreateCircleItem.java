package com.obredor.huaandroid.mvp.model.entity;

/**
 * One person or circle in a member picker or member list. id is the member's or circle's id and
 * memberId the member id where it differs (0 when unset, and callers then use id). sessionId is
 * the chat session id as text, empty when there is no session yet. group marks a circle, with
 * groupMemberCount members. relation is the circle type code. headUrl may also hold the marker
 * texts "add" and "delect" for the add and remove tiles.
 */
public class CreateCircleItem {
    private int id;
    private int memberId;
    private String name;
    private String headUrl;
    private String sessionId;
    private boolean group;
    private int groupMemberCount;
    private int relation;
    private boolean select;

    public CreateCircleItem() {
    }

    /** A chat to send to: the member or group id, its name and head, its session and member count. */
    public CreateCircleItem(int id, String name, String headUrl, String sessionId, boolean group, int groupMemberCount) {
        this.id = id;
        this.memberId = id;
        this.name = name;
        this.headUrl = headUrl;
        this.sessionId = sessionId;
        this.group = group;
        this.groupMemberCount = groupMemberCount;
    }

    public int getId() {
        return id;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getName() {
        return name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isGroup() {
        return group;
    }

    public int getGroupMemberCount() {
        return groupMemberCount;
    }

    public int getRelation() {
        return relation;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
