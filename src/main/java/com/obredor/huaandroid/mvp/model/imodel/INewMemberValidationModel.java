package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.TopicNewMemberValidationBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import java.util.List;

import io.reactivex.Observable;

/**
 * Model of the join-request review: the requests to the user's topics, and letting one in.
 */
public interface INewMemberValidationModel extends IBaseModel {

    Observable<HttpResult<List<TopicNewMemberValidationBean>>> getTopicverifyList();

    Observable<HttpResult<Object>> topicVerify(int verifyId);
}
