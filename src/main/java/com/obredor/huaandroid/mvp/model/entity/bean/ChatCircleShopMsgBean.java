/*
 * Holds a single text group_id, read through its getter.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class ChatCircleShopMsgBean {
    private String group_id;

    public String getGroup_id() {
        return group_id;
    }
}
