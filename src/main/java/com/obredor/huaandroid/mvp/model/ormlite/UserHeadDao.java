/*
 * Caches each chat sender's head and nickname as UserHeadMode rows in the same SQLite database,
 * looked up by the memberId column. getInstance lazily builds one shared instance on the
 * application context, though the public constructor can still create others. Inserts built from
 * chat history first delete any stored rows for that memberId, so those paths keep one row per
 * member, while the plain inserts only add. queryById returns the first matching row or null, and
 * every database error is printed and swallowed.
 */
package com.obredor.huaandroid.mvp.model.ormlite;

import android.content.Context;

import com.obredor.huaandroid.app.EpoApplication;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/*
 * 用户头像sqlite 数据库 工具
 * */
public class  UserHeadDao {
    private Dao<UserHeadMode, Integer> dao;
    /**
     * Shared instance, created on the first getInstance call.
     */
    private static UserHeadDao userHeadDao;
    public UserHeadDao(Context context){
        try {
            DatabaseHelper helper=DatabaseHelper.getInstance(context);
            dao=helper.getDao(UserHeadMode.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    public static UserHeadDao getInstance(){
        // The outer check skips the lock once the instance exists; the inner one stops two threads
        // that both passed the outer check from each building an instance.
        if(userHeadDao==null){
            synchronized (UserHeadDao.class){
                if(userHeadDao==null){
                    userHeadDao=new UserHeadDao(EpoApplication.mContext);
                }
            }
        }
        return userHeadDao;
    }

    /*插入一条数据*/
    public void insert(UserHeadMode mode) {
        try {
            // Plain create: earlier rows for the same memberId are not removed, unlike the
            // history-based inserts.
            dao.create(mode);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    /*
     * 由一条聊天记录插入发送者的头像与昵称
     * */
    public void insert(ChatMsgHistoryMode msgHistoryMode){
        try {
            UserHeadMode userHeadMode = new UserHeadMode(msgHistoryMode.getFromUserid(),
                    msgHistoryMode.getMsgFrom_head(),
                    msgHistoryMode.getMsgFrom_nickname());
            // Replaces any earlier row of the sender, so queryById sees the newest head and nickname.
            List<UserHeadMode> old = dao.queryForEq("memberId", msgHistoryMode.getFromUserid());
            if (old != null && !old.isEmpty()) {
                dao.delete(old);
            }
            dao.create(userHeadMode);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    /**
     * Each row is created separately; a failure on one is printed and the loop moves on to the
     * next.
     */
    public void insert(List<UserHeadMode> list) {
        for(UserHeadMode mode:list){
            try {
                dao.create(mode);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }
    /*
     * 由聊天记录批量插入发送者的头像与昵称
     * */
    public void insertForHistory(List<ChatMsgHistoryMode> list) {
        for(ChatMsgHistoryMode mode:list){
            try {
                UserHeadMode userHeadMode = new UserHeadMode(mode.getFromUserid(),
                        mode.getMsgFrom_head(),
                        mode.getMsgFrom_nickname());
                // Same replace-then-create step as the single-record insert, so when a list holds
                // several records from one sender, the last one processed wins.
                List<UserHeadMode> old = dao.queryForEq("memberId", mode.getFromUserid());
                if (old != null && !old.isEmpty()) {
                    dao.delete(old);
                }
                dao.create(userHeadMode);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    /*删除一条数据*/
    public void delete(UserHeadMode mode) {
        try {
            dao.delete(mode);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    /*
     * update
  */
    public void update(UserHeadMode mode) {
        try {
            dao.update(mode);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /*
     * 查询所有
     * */
    public List<UserHeadMode> selectAll() {
        List<UserHeadMode> list = null;
        try {
            list = dao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Never null: an error yields an empty list.
        return  list==null? new ArrayList<>(): list;
    }
    /**通过ID查询用户头像与昵称
     */
    public UserHeadMode queryById(int memberID) {
        List<UserHeadMode> list = null;
        try {
            list=  dao.queryForEq("memberId", memberID);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // null means no cached row for that member or a failed query; with several rows, the first
        // one returned is used.
        if(list==null||list.size()==0){
            return  null;
        }
        return  list.get(0);
    }

}
