/*
 * Holds a group's id, its master id and its member list, reusing GroupInfoBean's nested
 * MembersBean type for each member.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.util.List;

public class GroupTransferMemberResult {
    private String id;
    private String master_id;
    private List<GroupInfoBean.MembersBean> members;

    public String getMaster_id() {
        return master_id;
    }

    public List<GroupInfoBean.MembersBean> getMembers() {
        return members;
    }
}
