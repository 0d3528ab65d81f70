/*
 * Fetches the new-followers list through UserService and toggles following one of them through
 * ApiService. loadType decides whether the ids already shown are sent.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.entity.bean.NewFansBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.ITopicNewFansModel;
import com.ljy.devring.DevRing;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/** New followers; a follow-up page sends the ids already shown. */
public class TopicNewFansModel implements ITopicNewFansModel {
    @Override
    public Observable<HttpResult<List<NewFansBean>>> getFansList(int loadType, String ids) {
        Map<String, Object> map = new HashMap<>();
        // Only loadType 1 sends ids, under fans_list. Any other value, such as 0, sends an empty
        // map and ignores ids.
        if (loadType == 1) {
            map.put("fans_list", ids);
        }
        return DevRing.httpManager().getService(UserService.class).topicNewFansList(map);
    }

    @Override
    public Observable<HttpResult> toggleFollow(String followId, String opType) {
        // Keys follow_id and opType, as in the other toggleFollow callers.
        Map<String, String> map = new HashMap<>();
        map.put("follow_id", followId);
        map.put("opType", opType);
        return DevRing.httpManager().getService(ApiService.class).toggleFollow(map);
    }
}
