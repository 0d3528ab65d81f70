package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

/**
 * Model of the create-topic screen: checks the topic name with the server.
 */
public interface ICreateTopicModel extends IBaseModel {

    /** /subject/topic/validate/name: name. */
    Observable<HttpResult<Object>> topicValidateName(String topicName);
}
