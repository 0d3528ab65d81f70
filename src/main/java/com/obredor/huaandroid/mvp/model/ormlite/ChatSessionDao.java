/*
 * Stores the chat home list's sessions, one row per owner and session id, each holding the whole
 * GroupChatDataBean as Gson JSON. Writes go through updateOrInsert, which finds matching rows with
 * rows(): it rewrites the first match or creates a row when none exists. A bean without a userid
 * is filed under EpoApplication.getUserId_2() for lookups and inserts alike. getInstance builds
 * one instance on the application context, whose DAO comes from DatabaseHelper; SQL errors are
 * printed and swallowed.
 */
package com.obredor.huaandroid.mvp.model.ormlite;

import android.content.Context;

import com.google.gson.Gson;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupChatDataBean;

import java.sql.SQLException;
import java.util.List;

/**
 * The stored chat sessions of the home list, one row per user and session id. A session without a user
 * belongs to the signed-in one.
 */
public class ChatSessionDao {
    private static ChatSessionDao sInstance;
    private final Gson gson = new Gson();
    private Dao<ChatSessionMode, Integer> dao;

    public ChatSessionDao(Context context) {
        try {
            dao = DatabaseHelper.getInstance(context).getDao(ChatSessionMode.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized lazy creation, so concurrent first calls still share one instance.
     */
    public static synchronized ChatSessionDao getInstance() {
        if (sInstance == null) {
            sInstance = new ChatSessionDao(EpoApplication.mContext);
        }
        return sInstance;
    }

    /**
     * Falls back to the signed-in user's id when the bean has none, so inserts and later lookups
     * agree on the owner.
     */
    private static String userOf(GroupChatDataBean bean) {
        return bean.getUserid() == null ? EpoApplication.getUserId_2() : bean.getUserid();
    }

    /**
     * Both owner and session id must match; updateOrInsert only creates when this list is empty,
     * which keeps it to one row per pair.
     */
    private List<ChatSessionMode> rows(GroupChatDataBean bean) throws SQLException {
        return dao.queryBuilder().where().eq("userid", userOf(bean)).and().eq("sessionId", bean.getId()).query();
    }

    /** Stores the session: replaces its row, or adds one. */
    public void updateOrInsert(GroupChatDataBean bean) {
        try {
            List<ChatSessionMode> rows = rows(bean);
            if (rows.isEmpty()) {
                // The row's sessionId is the bean's id, the same value rows() matches on.
                dao.create(new ChatSessionMode(userOf(bean), bean.getId(), gson.toJson(bean)));
            } else {
                // Only the first match is rewritten; any further matching rows keep their old
                // JSON.
                ChatSessionMode row = rows.get(0);
                row.setJson(gson.toJson(bean));
                dao.update(row);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as updateOrInsert: a session not yet stored is added rather than skipped.
     */
    public void update(GroupChatDataBean bean) {
        updateOrInsert(bean);
    }

    public void update(List<GroupChatDataBean> list) {
        for (GroupChatDataBean bean : list) {
            updateOrInsert(bean);
        }
    }

    public void delete(GroupChatDataBean bean) {
        try {
            // Removes every row matching the owner and session id, not only the first.
            dao.delete(rows(bean));
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /** Deletes every stored session of the user. */
    public void deleteAll(String userId) {
        try {
            DeleteBuilder<ChatSessionMode, Integer> builder = dao.deleteBuilder();
            // Exact match on the userid column, so sessions stored under any other user stay.
            builder.where().eq("userid", userId);
            builder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
