/*
 * Holds one chat message from history: its id and int msgType, the message body and a reply as
 * untyped Objects, the sender's id, nickname and head, the session id, a double timestamp, a
 * state, an unread count and a long seq. Only userid has a setter.
 */
package com.obredor.huaandroid.mvp.model.entity.bean;

public class ChatMsgHistoryBean {
    private String msgId;
    private int msgType;
    /**
     * msg and replyMsg are declared as plain Object, so callers must check the runtime type before
     * casting.
     */
    private Object msg;
    private Object replyMsg;
    private String userid;
    private int chatSession_id;
    private int fromUserid;
    private String msgFrom_nickname;
    private String msgFrom_head;
    /**
     * Held as a double, so turning it into a long time value needs an explicit cast that drops any
     * fraction.
     */
    private double timeStamp;
    private int msgState;
    private int not_readnum;
    private long seq;

    public String getMsgId() {
        return msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public Object getMsg() {
        return msg;
    }

    public Object getReplyMsg() {
        return replyMsg;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public int getChatSession_id() {
        return chatSession_id;
    }

    public int getFromUserid() {
        return fromUserid;
    }

    public String getMsgFrom_nickname() {
        return msgFrom_nickname;
    }

    public String getMsgFrom_head() {
        return msgFrom_head;
    }

    public double getTimeStamp() {
        return timeStamp;
    }

    public int getMsgState() {
        return msgState;
    }

    public int getNot_readnum() {
        return not_readnum;
    }

    public long getSeq() {
        return seq;
    }
}
