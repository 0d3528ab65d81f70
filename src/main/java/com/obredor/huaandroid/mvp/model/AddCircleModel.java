/*
 * Fetches recommended circles and sends a join-group request, both through the ApiService from
 * DevRing's HTTP manager.
 */
package com.obredor.huaandroid.mvp.model;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.mvp.model.entity.bean.RecommendedCircleBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.imodel.IAddCircleModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

public class AddCircleModel implements IAddCircleModel {

    @Override
    public Observable<HttpResult<RecommendedCircleBean>> getRecommendedCircleList(Map<String, Object> query) {
        // A null query is replaced by an empty HashMap, so the service always receives a map; a
        // non-null query is passed on as given, not copied.
        return DevRing.httpManager().getService(ApiService.class)
                .getRecommendedCircleList(query == null ? new HashMap<>() : query);
    }

    @Override
    public Observable<HttpResult> applyJoinGroup(Map<String, String> map) {
        return DevRing.httpManager().getService(ApiService.class).applyJoinGroup(map);
    }
}
