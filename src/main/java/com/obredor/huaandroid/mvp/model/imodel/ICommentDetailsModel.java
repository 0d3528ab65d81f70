/*
 * Each call answers an HttpResult through an RxJava Observable; only the detail call carries typed
 * data, the others carry Object.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.TrendReplyDetailBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

/**
 * Model of a comment's detail: the comment, replying to it, liking and deleting it.
 */
public interface ICommentDetailsModel extends IBaseModel {

    /**
     * Paged by page and pageSize, with type passed alongside the reply id.
     */
    Observable<HttpResult<TrendReplyDetailBean>> trendReplyDetail(int replyId, int type, int page, int pageSize);

    Observable<HttpResult<Object>> trendReplyAdd(int trendId, int replyId, int ruid, String content);

    Observable<HttpResult<Object>> trendReplylike(int replyId, int type);

    Observable<HttpResult<Object>> commentDelete(int replyId);
}
