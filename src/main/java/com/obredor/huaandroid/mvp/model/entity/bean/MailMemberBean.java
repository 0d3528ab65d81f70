package com.obredor.huaandroid.mvp.model.entity.bean;

/**
 * One contact of the user's list (personal/contact_list/): a friend (memberid, with the user's remark for them) or a
 * colleague of the user's company (company_id, the member's id in the company).
 */
public class MailMemberBean {
    private String company_id;
    private String memberid;
    private String name;
    private String phone;
    private String remark;

    public String getCompany_id() {
        return company_id;
    }

    public String getMemberid() {
        return memberid;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemark() {
        return remark;
    }
}
