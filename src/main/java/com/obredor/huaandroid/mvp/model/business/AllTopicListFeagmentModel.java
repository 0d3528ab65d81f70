/*
 * Builds parameter maps for the paged topic-list request and for leaving a topic group, and
 * returns the service's Observable for the caller to subscribe to. Each method clears mapValues
 * first, because it is not local to the method, then passes a new HashMap copy so the request
 * keeps its own parameters.
 */
package com.obredor.huaandroid.mvp.model.business;

import com.obredor.huaandroid.mvp.model.entity.bean.TopicListItemBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.business.IAllTopicListFeagmentModel;
import com.ljy.devring.DevRing;
import com.ljy.devring.util.ObjectUtils;

import io.reactivex.Observable;

import java.util.List;

import java.util.HashMap;

public class AllTopicListFeagmentModel implements IAllTopicListFeagmentModel {

    @Override
    public Observable<HttpResult<List<TopicListItemBean>>> requestTopicList(String key,int type, int page) {
        mapValues.clear();
        // key is sent only when non-empty, while page size is always fixed at 20.
        if (!ObjectUtils.isEmpty(key)) {
            mapValues.put("key", key);
        }
        mapValues.put("type", type);
        mapValues.put("page", page);
        mapValues.put("pagesize", 20);
        return DevRing.httpManager().getService(ApiService.class).requestTopicList(new HashMap<>(mapValues));
    }

    @Override
    public Observable<HttpResult< Object>> topicExit(int topicId){
        mapValues.clear();
        mapValues.put("topic_id", topicId);
        // exit_group is always sent as 1.
        mapValues.put("exit_group", 1);
        return DevRing.httpManager().getService(UserService.class).topicExit(new HashMap<>(mapValues));
    }
}
