/*
 * Creates a topic from a caller-built RequestBody through ApiService and checks a topic name
 * through UserService.
 */
package com.obredor.huaandroid.mvp.model.business;

import com.obredor.huaandroid.mvp.model.entity.bean.CreateTopicReslutBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.business.ICreatTopicDialogModel;
import com.ljy.devring.DevRing;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import java.util.HashMap;

public class CreateTopicDialogModel implements ICreatTopicDialogModel {

    @Override
    public Observable<HttpResult<CreateTopicReslutBean>> createTopic(RequestBody requestBody) {
        // The body is passed on exactly as the caller built it.
        return DevRing.httpManager().getService(ApiService.class).createTopic(requestBody);

    }

    @Override
    public Observable<HttpResult<Object>> topicValidateName(String topicName) {
        mapValues.clear();
        // Only name is sent; mapValues is cleared first and then copied, so this request keeps its
        // own map.
        mapValues.put("name", topicName);
        return DevRing.httpManager().getService(UserService.class).topicValidateName(new HashMap<>(mapValues));
    }

}
