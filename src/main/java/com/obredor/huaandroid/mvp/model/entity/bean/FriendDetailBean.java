/*
 * Read-only member detail: name, head and phone strings, a remark and an is_friend flag, all read
 * through getters with no setters.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class FriendDetailBean {
    private int memberid;
    private String name;
    private String head;
    private String phone;
    /** The viewer's remark for this member, when a friend. */
    private String remark;
    private boolean is_friend;

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isIs_friend() {
        return is_friend;
    }
}
