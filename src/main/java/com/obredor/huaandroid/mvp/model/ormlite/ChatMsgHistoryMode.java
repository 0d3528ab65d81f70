package com.obredor.huaandroid.mvp.model.ormlite;

import com.google.gson.Gson;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgHistoryBean;

import java.io.Serializable;

/**
 * One stored chat message. Rows belong to the signed-in user (userid) and a chat session
 * (chatSession_id); msgId is the server's message id, timeStamp the send time in seconds and seq the
 * server's order of its messages (0 while a message is not yet sent).
 * msg and replyMsg hold JSON text: a payload that arrives as an object is stored as its JSON,
 * and a missing reply is stored as the text "null". The update and delete calls of the DAO find
 * the row by the generated id.
 * <p>
 * Implements Serializable, since it is handed on in a Bundle. msgFrom_groupname is not a column:
 * it is filled in for display from the group nickname table.
 */
@DatabaseTable(tableName = "ChatMsgHistoryMode")
public class ChatMsgHistoryMode implements Serializable {
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField(columnName = "userid")
    private String userid;
    @DatabaseField(columnName = "chatSession_id")
    private int chatSession_id;
    @DatabaseField(columnName = "msgId")
    private String msgId;
    @DatabaseField(columnName = "msgType")
    private int msgType;
    @DatabaseField(columnName = "msg")
    private String msg;
    @DatabaseField(columnName = "replyMsg")
    private String replyMsg;
    @DatabaseField(columnName = "fromUserid")
    private int fromUserid;
    @DatabaseField(columnName = "msgFrom_nickname")
    private String msgFrom_nickname;
    @DatabaseField(columnName = "msgFrom_head")
    private String msgFrom_head;
    @DatabaseField(columnName = "timeStamp")
    private long timeStamp;
    @DatabaseField(columnName = "seq")
    private long seq;
    @DatabaseField(columnName = "msgState")
    private int msgState;
    @DatabaseField(columnName = "not_readnum")
    private int not_readnum;
    private String msgFrom_groupname;

    /**
     * ORMLite and Gson build instances with this constructor.
     */
    public ChatMsgHistoryMode() {
    }

    /**
     * Copies a message from the sync reply. The caller sets the bean's userid to the signed-in
     * user before this.
     */
    public ChatMsgHistoryMode(ChatMsgHistoryBean bean) {
        this.userid = bean.getUserid();
        this.chatSession_id = bean.getChatSession_id();
        this.msgId = bean.getMsgId();
        this.msgType = bean.getMsgType();
        this.msg = toText(bean.getMsg());
        this.replyMsg = toText(bean.getReplyMsg());
        this.fromUserid = bean.getFromUserid();
        this.msgFrom_nickname = bean.getMsgFrom_nickname();
        this.msgFrom_head = bean.getMsgFrom_head();
        this.timeStamp = (long) bean.getTimeStamp();
        this.seq = bean.getSeq();
        this.msgState = bean.getMsgState();
        this.not_readnum = bean.getNot_readnum();
    }

    /**
     * Text stays as it is. Anything else, null included, becomes its JSON, so null gives "null".
     */
    private static String toText(Object value) {
        if (value instanceof String) {
            return (String) value;
        }
        return new Gson().toJson(value);
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getFromUserid() {
        return fromUserid;
    }

    public String getMsgFrom_nickname() {
        return msgFrom_nickname;
    }

    public void setMsgFrom_nickname(String msgFrom_nickname) {
        this.msgFrom_nickname = msgFrom_nickname;
    }

    public String getMsgFrom_head() {
        return msgFrom_head;
    }

    public void setMsgFrom_head(String msgFrom_head) {
        this.msgFrom_head = msgFrom_head;
    }

    public void setMsgFrom_groupname(String msgFrom_groupname) {
        this.msgFrom_groupname = msgFrom_groupname;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getReplyMsg() {
        return replyMsg;
    }

    public int getMsgState() {
        return msgState;
    }

    public int getNot_readnum() {
        return not_readnum;
    }

    public void setNot_readnum(int not_readnum) {
        this.not_readnum = not_readnum;
    }

    public int getChatSession_id() {
        return chatSession_id;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setChatSession_id(int chatSession_id) {
        this.chatSession_id = chatSession_id;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setReplyMsg(String replyMsg) {
        this.replyMsg = replyMsg;
    }

    public void setFromUserid(int fromUserid) {
        this.fromUserid = fromUserid;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public void setMsgState(int msgState) {
        this.msgState = msgState;
    }
}
