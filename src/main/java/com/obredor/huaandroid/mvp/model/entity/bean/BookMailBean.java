/*
 * A contact entry that implements IndexableEntity from indexablerv: four text fields exposed
 * through getters, and a checked flag, false at first, that callers flip with setChecked. Only
 * getFieldIndexBy supplies the value used for indexing.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

import me.yokeyword.indexablerv.IndexableEntity;

public class BookMailBean implements IndexableEntity {
    private String memberid;
    private String phonename;
    private String phone;
    private String head_url;
    private boolean checked;

    public String getMemberid() {
        return memberid;
    }

    public String getPhonename() {
        return phonename;
    }

    public String getPhone() {
        return phone;
    }

    public String getHead_url() {
        return head_url;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /** Contacts are indexed by their phone-book name. */
    @Override
    public String getFieldIndexBy() {
        return phonename;
    }
}
