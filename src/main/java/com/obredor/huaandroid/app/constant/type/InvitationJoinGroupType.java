package com.obredor.huaandroid.app.constant.type;

/**
 * @des  传0是所有人可以邀请入群 传1是组员可以邀请人     传2是群主可以邀请人
 */

public class InvitationJoinGroupType {
    /**
     * 所有人可以邀请
     */
    public static final int allMember = 0;
    /**
     * 组员可以邀请人
     */
    public static final int memberInvitation = 1;
    /**
     * 群主可以邀请人
     */
    public static final int masterInvitation = 2;

}
