package com.obredor.huaandroid.mvp.model.ormlite;

import android.content.Context;

import com.google.gson.Gson;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupChatDataBean;

import java.sql.SQLException;
import java.util.List;

/*
 * 会话列表sqlite 数据库 工具: the chat sessions of the home list, stored per user (the bean's userid)
 * and session id.
 */
public class ChatSessionDao {
    private Dao<ChatSessionMode, Integer> dao;
    private final Gson gson = new Gson();
    private static ChatSessionDao chatSessionDao;

    public ChatSessionDao(Context context) {
        try {
            dao = DatabaseHelper.getInstance(context).getDao(ChatSessionMode.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static ChatSessionDao getInstance() {
        if (chatSessionDao == null) {
            synchronized (ChatSessionDao.class) {
                if (chatSessionDao == null) {
                    chatSessionDao = new ChatSessionDao(EpoApplication.mContext);
                }
            }
        }
        return chatSessionDao;
    }

    /** Stores the session: replaces the user's row of that session id, or adds one. */
    public void updateOrInsert(GroupChatDataBean bean) {
        try {
            List<ChatSessionMode> rows = dao.queryBuilder().where()
                    .eq("userid", new SelectArg(bean.getUserid()))
                    .and().eq("sessionId", new SelectArg(bean.getId()))
                    .query();
            if (rows.isEmpty()) {
                dao.create(new ChatSessionMode(bean.getUserid(), bean.getId(), gson.toJson(bean)));
            } else {
                ChatSessionMode row = rows.get(0);
                row.setJson(gson.toJson(bean));
                dao.update(row);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void update(GroupChatDataBean bean) {
        updateOrInsert(bean);
    }

    public void update(List<GroupChatDataBean> list) {
        for (GroupChatDataBean bean : list) {
            updateOrInsert(bean);
        }
    }

    /** Removes the user's row of the session. */
    public void delete(GroupChatDataBean bean) {
        try {
            DeleteBuilder<ChatSessionMode, Integer> delete = dao.deleteBuilder();
            delete.where().eq("userid", new SelectArg(bean.getUserid()))
                    .and().eq("sessionId", new SelectArg(bean.getId()));
            delete.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /** Removes every stored session of the user. */
    public void deleteAll(String userid) {
        try {
            DeleteBuilder<ChatSessionMode, Integer> delete = dao.deleteBuilder();
            delete.where().eq("userid", new SelectArg(userid));
            delete.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
