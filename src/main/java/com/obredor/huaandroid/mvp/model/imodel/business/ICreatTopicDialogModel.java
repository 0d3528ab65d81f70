package com.obredor.huaandroid.mvp.model.imodel.business;

import com.obredor.huaandroid.mvp.model.entity.bean.CreateTopicReslutBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * Model of the create-topic dialog: creates a topic (multipart form) and checks a topic name.
 */
public interface ICreatTopicDialogModel extends IBaseModel {

    Observable<HttpResult<CreateTopicReslutBean>> createTopic(RequestBody requestBody);

    Observable topicValidateName(String topicName);
}
