/*
 * Model of a topic's new likes and forwards: both lists take the same load type and ids; a third
 * request fetches one topic's detail.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.NewLikeBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicDetailBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import java.util.List;

import io.reactivex.Observable;

public interface ITopicNewLikeModel extends IBaseModel {
    Observable<HttpResult<List<NewLikeBean>>> getLikeList(int loadType, String ids);

    Observable<HttpResult<List<NewLikeBean>>> getForwardList(int loadType, String ids);

    /**
     * Looks up one topic by its int id.
     */
    Observable<HttpResult<TopicDetailBean>> getTopicDetail(int topicId);
}
