/*
 * Backs a circle's settings. Details, top flag, do-not-disturb, rename, clearing messages and
 * quitting go to ApiService as plain arguments. getGroupInfoToDb reads a cached session from the
 * local ORMLite database instead of the network.
 */
package com.obredor.huaandroid.mvp.model;

import com.google.gson.Gson;
import com.ljy.devring.DevRing;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupChatDataBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.imodel.ICircleSettingModel;
import com.obredor.huaandroid.mvp.model.ormlite.ChatSessionMode;
import com.obredor.huaandroid.mvp.model.ormlite.DatabaseHelper;

import java.sql.SQLException;
import java.util.List;

import io.reactivex.Observable;

public class CircleSettingModel implements ICircleSettingModel {

    private ApiService api() {
        return DevRing.httpManager().getService(ApiService.class);
    }

    @Override
    public Observable<HttpResult<GroupInfoBean>> getCircledetails(String groupId) {
        return api().getCircledetails(groupId);
    }

    @Override
    public Observable<HttpResult<String>> messageSetTop(String sessionId, int isTop) {
        return api().messageSetTop(sessionId, isTop);
    }

    @Override
    public Observable<HttpResult<Object>> sessionNotDisturb(int sessionId, int notDisturb) {
        return api().sessionNotDisturb(sessionId, notDisturb);
    }

    @Override
    public Observable<HttpResult<String>> updateGroupchatName(String groupId, String name) {
        return api().updateGroupchatName(groupId, name);
    }

    @Override
    public Observable<HttpResult<Object>> sessionClearMsg(int sessionId) {
        return api().sessionClearMsg(sessionId);
    }

    /**
     * groupId is an int here, while getCircledetails and updateGroupchatName take it as a String.
     */
    @Override
    public Observable<HttpResult> quitGroupchat(int groupId, int dissolve) {
        return api().quitGroupchat(groupId, dissolve);
    }

    @Override
    public GroupChatDataBean getGroupInfoToDb(int sessionId) {
        try {
            // Matches rows of the current user whose sessionId column equals the id as text; for
            // example, 42 is looked up as "42".
            List<ChatSessionMode> rows = DatabaseHelper.getInstance(EpoApplication.mContext).getDao(ChatSessionMode.class)
                    .queryBuilder().where().eq("userid", EpoApplication.getUserId_2())
                    .and().eq("sessionId", String.valueOf(sessionId)).query();
            // Only the first matching row counts. Gson parses its stored JSON into a
            // GroupChatDataBean, and no matching row gives null.
            return rows.isEmpty() ? null : new Gson().fromJson(rows.get(0).getJson(), GroupChatDataBean.class);
        } catch (SQLException e) {
            // A query failure also gives null and the exception is dropped, so callers see the
            // same result as for a missing session.
            return null;
        }
    }
}
