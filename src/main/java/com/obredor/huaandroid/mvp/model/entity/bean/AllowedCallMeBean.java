package com.obredor.huaandroid.mvp.model.entity.bean;

/** Whether others may call the user (channel/im/allowedcallme/). */
public class AllowedCallMeBean {
    private boolean allowedcallme;

    public boolean isAllowedcallme() {
        return allowedcallme;
    }
}
