/*
 * Holds one request to join a circle as read-only fields, exposed only through getters, so nothing
 * in this class changes a request once it is filled.
 */
package com.obredor.huaandroid.mvp.model.entity;

/** A request to join one of my circles. state: 0 waiting, 1 approved, 2 refused. */
public class GroupRequestListBean {
    private int id;
    private int groupchat_id;
    private String group_name;
    private int member_id;
    private String name;
    private String head;
    private String reason;
    private int state;

    public int getId() {
        return id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getName() {
        return name;
    }

    public String getReason() {
        return reason;
    }

    /**
     * Returns the raw state code; callers compare it against the numbers listed above.
     */
    public int getState() {
        return state;
    }
}
