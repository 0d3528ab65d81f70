/*
 * Passes a circle-detail lookup and a join application straight to ApiService, which it fetches
 * from DevRing's http manager on each call.
 */
package com.obredor.huaandroid.mvp.model;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.IApplyJoinGroupModel;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoBean;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public class ApplyJoinGroupModel implements IApplyJoinGroupModel {

    private static ApiService api() {
        return DevRing.httpManager().getService(ApiService.class);
    }

    @Override
    public Observable<HttpResult<GroupInfoBean>> getCircledetails(String groupId) {
        return api().getCircledetails(groupId);
    }

    @Override
    public Observable<HttpResult> applyJoinGroup(Map<String, String> param) {
        // The caller's map is sent as it is: the caller picks the field names, and nothing is
        // copied, filled or checked here.
        return api().applyJoinGroup(param);
    }
}
