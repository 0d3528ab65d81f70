package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.TrendReplyDetailBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

/**
 * Model of a comment's likers: the comment's detail with them, and following one of them.
 */
public interface IThumbsUpCommentModel extends IBaseModel {

    Observable<HttpResult<TrendReplyDetailBean>> trendReplyDetail(int replyId, int type, int page, int pageSize);

    Observable<HttpResult> toggleFollow(String followId, String opType);
}
