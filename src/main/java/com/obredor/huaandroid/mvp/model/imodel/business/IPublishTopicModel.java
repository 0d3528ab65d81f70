/*
 * Model of publishing in a topic: post a dynamic, create a topic, and check a topic name.
 */
package com.obredor.huaandroid.mvp.model.imodel.business;

import com.obredor.huaandroid.mvp.model.entity.bean.CreateTopicReslutBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;
import okhttp3.RequestBody;

public interface IPublishTopicModel extends IBaseModel {
    Observable<HttpResult<Object>> publishDynamic(RequestBody body);

    Observable<HttpResult<CreateTopicReslutBean>> createTopic(RequestBody body);

    /**
     * Only the name is sent; the answer's data is typed as Object.
     */
    Observable<HttpResult<Object>> topicValidateName(String name);
}
