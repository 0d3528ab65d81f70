/*
 * Pairs two pass-through calls, one to publish a dynamic and one to create a topic. Each sends a
 * caller-built RequestBody to ApiService unchanged, and neither touches mapValues or keeps state.
 */
package com.obredor.huaandroid.mvp.model.business;

import com.obredor.huaandroid.mvp.model.entity.bean.CreateTopicReslutBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.imodel.business.IPublishTopicDialogModel;
import com.ljy.devring.DevRing;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class PublishTopicDialogModel implements IPublishTopicDialogModel {

    @Override
    public Observable<HttpResult<Object>> publishDynamic(RequestBody requestBody) {
        return DevRing.httpManager().getService(ApiService.class).publishDynamic(requestBody);

    }

    @Override
    public Observable<HttpResult<CreateTopicReslutBean>> createTopic(RequestBody requestBody) {
        // Returns the created-topic result as CreateTopicReslutBean, through the same call as
        // CreateTopicDialogModel.createTopic.
        return DevRing.httpManager().getService(ApiService.class).createTopic(requestBody);
    }
}
