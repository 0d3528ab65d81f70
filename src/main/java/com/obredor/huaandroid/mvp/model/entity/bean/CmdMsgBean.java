/*
 * Read-only pair of ints, cmdType and not_readnum, each exposed by one getter.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class CmdMsgBean {
    private int cmdType;
    private int not_readnum;

    public int getCmdType() {
        return cmdType;
    }

    public int getNot_readnum() {
        return not_readnum;
    }
}
