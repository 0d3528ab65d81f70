package com.obredor.huaandroid.mvp.model.ormlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.obredor.huaandroid.app.EpoApplication;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The local chat history: the messages of every session, each row belonging to the user that was signed in
 * when it arrived (userid). Pages are counted from the newest message and handed out oldest first; the order
 * is the server's: the time (whole seconds), then the server's sequence.
 */
public class ChatMsgHistoryDao {
    private static ChatMsgHistoryDao sInstance;
    private Dao<ChatMsgHistoryMode, Integer> dao;

    public ChatMsgHistoryDao(Context context) {
        try {
            dao = DatabaseHelper.getInstance(context).getDao(ChatMsgHistoryMode.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static synchronized ChatMsgHistoryDao getInstance() {
        if (sInstance == null) {
            sInstance = new ChatMsgHistoryDao(EpoApplication.mContext);
        }
        return sInstance;
    }

    public void insert(ChatMsgHistoryMode mode) {
        try {
            dao.create(mode);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void insert(List<ChatMsgHistoryMode> list) {
        for (ChatMsgHistoryMode mode : list) {
            insert(mode);
        }
    }

    public void update(ChatMsgHistoryMode mode) {
        try {
            dao.update(mode);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void delete(ChatMsgHistoryMode mode) {
        try {
            dao.delete(mode);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /** Deletes the user's stored messages of one session. */
    public void deleteById(String userId, int sessionId) {
        try {
            com.j256.ormlite.stmt.DeleteBuilder<ChatMsgHistoryMode, Integer> builder = dao.deleteBuilder();
            builder.where().eq("userid", userId).and().eq("chatSession_id", sessionId);
            builder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * One page of the user's messages of a session: skips the newest {@code offset} messages and takes the
     * next {@code pageSize}, returned oldest first.
     */
    public List<ChatMsgHistoryMode> queryById(String userId, int sessionId, long offset, long pageSize) {
        List<ChatMsgHistoryMode> list = new ArrayList<>();
        try {
            QueryBuilder<ChatMsgHistoryMode, Integer> builder = dao.queryBuilder();
            builder.where().eq("userid", userId).and().eq("chatSession_id", sessionId);
            builder.orderBy("timeStamp", false).orderBy("seq", false).orderBy("id", false).offset(offset).limit(pageSize);
            list.addAll(builder.query());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        Collections.reverse(list);
        return list;
    }

    /** The user's stored message with this server id, or null. */
    public ChatMsgHistoryMode queryBymsgId(String msgId, String userId) {
        try {
            List<ChatMsgHistoryMode> list = dao.queryBuilder().where().eq("msgId", msgId).and().eq("userid", userId).query();
            return list.isEmpty() ? null : list.get(0);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The user's image messages (type 2) of a session, newest first. */
    public List<ChatMsgHistoryMode> queryImages(String userId, int sessionId) {
        try {
            QueryBuilder<ChatMsgHistoryMode, Integer> builder = dao.queryBuilder();
            builder.where().eq("userid", userId).and().eq("chatSession_id", sessionId).and().eq("msgType", 2);
            builder.orderBy("timeStamp", false).orderBy("seq", false).orderBy("id", false);
            return builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}
