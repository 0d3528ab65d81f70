package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.TrendDetailBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

/**
 * Model of a post: its detail, a comment on it, like, follow its author, set it hot, delete it.
 */
public interface IDynamicDetailsModel extends IBaseModel {

    Observable<HttpResult<TrendDetailBean>> getTrendDetail(int trendId);

    Observable<HttpResult<Object>> trendReplyAdd(int trendId, int replyId, int ruid, String content);

    Observable<HttpResult<Object>> trendLikeToggle(int trendId, int operate);

    Observable<HttpResult> toggleFollow(String followId, String opType);

    Observable<HttpResult<Object>> trendHotManual(int trendId, String operateType);

    Observable<HttpResult<Object>> trendDelete(int trendId);
}
