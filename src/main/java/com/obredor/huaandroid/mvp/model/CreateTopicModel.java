/*
 * Sends a proposed topic name to UserService for validation.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.ICreateTopicModel;
import com.ljy.devring.DevRing;

import io.reactivex.Observable;

import java.util.HashMap;

public class CreateTopicModel implements ICreateTopicModel {

    @Override
    public Observable<HttpResult<Object>> topicValidateName(String topicName) {
        // Clearing the shared mapValues first leaves only name in the copy that is sent.
        mapValues.clear();
        mapValues.put("name", topicName);
        return DevRing.httpManager().getService(UserService.class).topicValidateName(new HashMap<>(mapValues));
    }
}
