/*
 * Pairs a verify_status flag, false when unset, with the company's details, which are null when
 * unset.
 */
package com.obredor.huaandroid.mvp.model.entity.bean.authcompay;

public class AuthCompayResult {
    private boolean verify_status;
    private CompanyDetailBean company;

    public boolean isVerify_status() {
        return verify_status;
    }

    public CompanyDetailBean getCompany() {
        return company;
    }
}
