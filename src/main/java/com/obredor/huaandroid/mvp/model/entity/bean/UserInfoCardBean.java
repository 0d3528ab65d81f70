/*
 * Read-only data for a user's info card: name, head, job, phone, address, company, background_code
 * and qrcode_url as strings, plus open_info.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import java.util.List;

public class UserInfoCardBean {
    private String name;
    private String head;
    private String job;
    private String phone;
    private String address;
    private String company_name;
    private String background_code;
    private String qrcode_url;
    /**
     * A list of strings, null when unset; nothing here checks its entries or their count.
     */
    private List<String> open_info;

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    public String getJob() {
        return job;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getBackground_code() {
        return background_code;
    }

    public String getQrcode_url() {
        return qrcode_url;
    }

    public List<String> getOpen_info() {
        return open_info;
    }
}
