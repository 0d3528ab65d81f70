/*
 * Two calls for a circle-joining screen, each answering an HttpResult through an RxJava
 * Observable: a RecommendedCircleBean for an optional query map, and a join application whose raw
 * HttpResult carries no typed data.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.RecommendedCircleBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import java.util.Map;

import io.reactivex.Observable;

public interface IAddCircleModel extends IBaseModel {

    /** query may be null (no filter). */
    Observable<HttpResult<RecommendedCircleBean>> getRecommendedCircleList(Map<String, Object> query);

    /** groupchat_id and reason. */
    Observable<HttpResult> applyJoinGroup(Map<String, String> map);
}
