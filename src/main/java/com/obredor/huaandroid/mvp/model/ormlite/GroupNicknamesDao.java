/*
 * Reads group-chat nicknames from the GroupNicknamesMode table through ORMLite. getInstance builds
 * one shared instance on the application context; queryById filters by member and session and
 * returns the first match, or null when none matches or the query throws.
 */
package com.obredor.huaandroid.mvp.model.ormlite;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.obredor.huaandroid.app.EpoApplication;

import java.sql.SQLException;
import java.util.List;

/**
 * The members' nicknames inside group sessions, looked up by member and session.
 */
public class GroupNicknamesDao {
    private static GroupNicknamesDao sInstance;
    private Dao<GroupNicknamesMode, Integer> dao;

    public GroupNicknamesDao(Context context) {
        try {
            dao = DatabaseHelper.getInstance(context).getDao(GroupNicknamesMode.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized lazy creation, so concurrent first calls still share one instance.
     */
    public static synchronized GroupNicknamesDao getInstance() {
        if (sInstance == null) {
            sInstance = new GroupNicknamesDao(EpoApplication.mContext);
        }
        return sInstance;
    }

    /** The nickname row of the member in the session, or null. */
    public GroupNicknamesMode queryById(int fromUserid, int sessionId) {
        try {
            List<GroupNicknamesMode> list = dao.queryBuilder().where().eq("fromUserid", fromUserid)
                    .and().eq("chatSession_id", sessionId).query();
            // Several rows may match one member and session; only the first returned counts.
            return list.isEmpty() ? null : list.get(0);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }
}
