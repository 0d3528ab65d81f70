package com.obredor.huaandroid.mvp.model.entity.bean;

import com.obredor.huaandroid.mvp.model.ormlite.ChatMsgHistoryMode;

import java.util.List;

/** A chat message and the messages of its session that reply to it. */
public class ReplyMsgBean {
    private final ChatMsgHistoryMode msg;
    private final List<ChatMsgHistoryMode> replies;

    public ReplyMsgBean(ChatMsgHistoryMode msg, List<ChatMsgHistoryMode> replies) {
        this.msg = msg;
        this.replies = replies;
    }

    public ChatMsgHistoryMode getMsg() {
        return msg;
    }

    public List<ChatMsgHistoryMode> getReplies() {
        return replies;
    }
}
