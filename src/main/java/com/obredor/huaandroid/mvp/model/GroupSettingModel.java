/*
 * Sends group chat settings requests to ApiService: toggling invite confirmation, quitting,
 * reading the group's details and pinning the session. Each call only forwards its arguments and
 * returns the Observable for the presenter to subscribe to.
 */
package com.obredor.huaandroid.mvp.model;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.IGroupSettingModel;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoBean;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public class GroupSettingModel implements IGroupSettingModel {

    private static ApiService api() {
        return DevRing.httpManager().getService(ApiService.class);
    }

    @Override
    public Observable<HttpResult> toggleInviteConfirm(Map<String, String> fields) {
        return api().toggleInviteConfirm(fields);
    }

    @Override
    public Observable<HttpResult> quitGroupchat(int id) {
        // Every quit sends 0 as the second argument; only the group id varies.
        return api().quitGroupchat(id, 0);
    }

    @Override
    public Observable<HttpResult<GroupInfoBean>> getCircledetails(String groupId) {
        return api().getCircledetails(groupId);
    }

    @Override
    public Observable<HttpResult<String>> messageSetTop(String sessionId, int isTop) {
        // isTop is passed as given, so the caller chooses whether the session is pinned.
        return api().messageSetTop(sessionId, isTop);
    }
}
