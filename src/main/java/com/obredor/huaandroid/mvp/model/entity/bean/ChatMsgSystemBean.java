/*
 * Read-only holder of three strings, toid, type and content; nothing here converts or checks them,
 * so type stays plain text.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class ChatMsgSystemBean {
    private String toid;
    private String type;
    private String content;

    public String getToid() {
        return toid;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
