/*
 * Forwards a caller-built RequestBody to ApiService.publishDynamic and returns its Observable,
 * adding no parameters and keeping no state.
 */
package com.obredor.huaandroid.mvp.model.business;

import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.imodel.business.IPublishDynamicModel;
import com.ljy.devring.DevRing;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class PublishDynamicModel implements IPublishDynamicModel {

    @Override
    public Observable<HttpResult<Object>> publishDynamic(RequestBody requestBody) {
        // This is the same call used in PublishTopicDialogModel and PublishTopicModel.
        return DevRing.httpManager().getService(ApiService.class).publishDynamic(requestBody);

    }
}
