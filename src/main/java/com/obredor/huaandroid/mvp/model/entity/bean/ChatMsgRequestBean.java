package com.obredor.huaandroid.mvp.model.entity.bean;

import java.io.Serializable;

/**
 * A message to send: its type code and its payload. The payload class depends on the type, and it
 * must be Serializable too, because the request is handed on as an Intent extra.
 */
public class ChatMsgRequestBean<T> implements Serializable {
    private int msgTpye;
    private T param;

    public ChatMsgRequestBean() {
    }

    public ChatMsgRequestBean(int msgTpye, T param) {
        this.msgTpye = msgTpye;
        this.param = param;
    }

    public int getMsgTpye() {
        return msgTpye;
    }

    public void setMsgTpye(int msgTpye) {
        this.msgTpye = msgTpye;
    }

    public T getParam() {
        return param;
    }

    public void setParam(T param) {
        this.param = param;
    }
}
