/*
 * Read-only result with an int errcode and a msg string, exposed through getters only.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class ChatMsgOrderResult {
    private int errcode;
    private String msg;

    public int getErrcode() {
        return errcode;
    }

    public String getMsg() {
        return msg;
    }
}
