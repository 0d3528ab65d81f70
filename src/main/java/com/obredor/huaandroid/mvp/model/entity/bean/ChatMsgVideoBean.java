/*
 * Read-only holder of a single url string, exposed by one getter.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class ChatMsgVideoBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
