/*
 * Serializable description of a chat session: an id and a separate session_id, int sessionType and
 * groupType, a title, head, count, a hasShop flag and an int relation. Most fields have both a
 * getter and a setter, so a session can be built or updated field by field. groupType and head can
 * only be set, so nothing in this class reads them back, though they still travel with the object
 * when it is serialized.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.io.Serializable;

public class SessionBean implements Serializable {
    private int id;
    private int session_id;
    /**
     * Plain ints with no check, so any value, including a negative one, is stored as given.
     */
    private int sessionType;
    private int groupType;
    private String title;
    private String head;
    private int count;
    private boolean hasShop;
    private int relation;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSession_id() {
        return session_id;
    }

    public void setSession_id(int session_id) {
        this.session_id = session_id;
    }

    public int getSessionType() {
        return sessionType;
    }

    public void setSessionType(int sessionType) {
        this.sessionType = sessionType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHasShop() {
        return hasShop;
    }

    public int getRelation() {
        return relation;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setHasShop(boolean hasShop) {
        this.hasShop = hasShop;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }
}
