package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.TrendReplyListBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import java.util.List;

import io.reactivex.Observable;

/**
 * Model of a post's comment list (1 hot, 2 all, 3 the author's): a page of comments, replying,
 * liking and deleting one.
 */
public interface IHotCommentModel extends IBaseModel {

    Observable<HttpResult<List<TrendReplyListBean>>> trendReplyList(int trendId, int type, int page, int pageSize);

    Observable trendReplyAdd(int trendId, int replyId, int ruid, String content);

    Observable trendReplylike(int replyId, int type);

    Observable<HttpResult<Object>> commentDelete(int replyId);
}
