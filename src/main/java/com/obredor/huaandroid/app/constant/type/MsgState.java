/*
 * Int codes for a message's send state: sending, sent, failed.
 */
package com.obredor.huaandroid.app.constant.type;

public class MsgState {
    public static final int  SENDING=0;
    public static final int  SENDSUCCESS=1;
    public static final int  SENDFAIL=2;
}
