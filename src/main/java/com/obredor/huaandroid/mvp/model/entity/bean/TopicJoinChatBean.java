/*
 * Holds an int id and a separate int session_id, both with getters only.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class TopicJoinChatBean {
    private int id;
    private int session_id;

    public int getId() {
        return id;
    }

    public int getSession_id() {
        return session_id;
    }
}
