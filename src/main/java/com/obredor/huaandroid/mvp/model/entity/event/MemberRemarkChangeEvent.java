package com.obredor.huaandroid.mvp.model.entity.event;

/**
 * Posted after a topic member's remark was changed: memberId is the member's id and remark the
 * new text.
 */
public class MemberRemarkChangeEvent {
    private int memberId;
    private String remark;

    public MemberRemarkChangeEvent(int memberId, String remark) {
        this.memberId = memberId;
        this.remark = remark;
    }
}
