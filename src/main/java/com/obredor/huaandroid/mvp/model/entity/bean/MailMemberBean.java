package com.obredor.huaandroid.mvp.model.entity.bean;

/** One contact of the user's list (personal/contact_list/): a friend with the user's remark for them. */
public class MailMemberBean {
    private String memberid;
    private String name;
    private String remark;

    public String getMemberid() {
        return memberid;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }
}
