/*
 * Holds three read-only text fields: circle_id, name and circle_img. Each stays null unless filled
 * from outside.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class ChatMsgCircleBean {
    private String circle_id;
    private String name;
    private String circle_img;

    public String getCircle_id() {
        return circle_id;
    }

    public String getName() {
        return name;
    }

    public String getCircle_img() {
        return circle_img;
    }
}
