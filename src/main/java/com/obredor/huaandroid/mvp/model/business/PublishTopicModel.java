/*
 * Offers the same publish and create calls as PublishTopicDialogModel, plus the name check of
 * CreateTopicDialogModel. The two body calls forward the RequestBody unchanged, and only the name
 * check builds parameters.
 */
package com.obredor.huaandroid.mvp.model.business;

import com.obredor.huaandroid.mvp.model.entity.bean.CreateTopicReslutBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.business.IPublishTopicModel;
import com.ljy.devring.DevRing;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import java.util.HashMap;

public class PublishTopicModel implements IPublishTopicModel {
    @Override
    public Observable<HttpResult<Object>> publishDynamic(RequestBody body) {
        return DevRing.httpManager().getService(ApiService.class).publishDynamic(body);
    }

    @Override
    public Observable<HttpResult<CreateTopicReslutBean>> createTopic(RequestBody body) {
        return DevRing.httpManager().getService(ApiService.class).createTopic(body);
    }

    @Override
    public Observable<HttpResult<Object>> topicValidateName(String name) {
        mapValues.clear();
        // name is the only parameter. mapValues is cleared first and a copy is sent, so later
        // reuse of mapValues cannot change this request's map.
        mapValues.put("name", name);
        return DevRing.httpManager().getService(UserService.class).topicValidateName(new HashMap<>(mapValues));
    }

}
