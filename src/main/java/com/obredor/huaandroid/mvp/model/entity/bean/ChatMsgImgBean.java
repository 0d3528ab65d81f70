/*
 * Holds a single url that callers read and replace through its getter and setter.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class ChatMsgImgBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
