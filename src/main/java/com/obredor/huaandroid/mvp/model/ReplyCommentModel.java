/*
 * Reads a page of a comment's replies, likes a reply and deletes a comment through UserService.
 * Each request map comes from ReplyParams, so the keys match the other comment models.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.entity.bean.TrendReplyDetailBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.IReplyCommentModel;
import com.ljy.devring.DevRing;

import io.reactivex.Observable;

public class ReplyCommentModel implements IReplyCommentModel {

    /**
     * Fetched from DevRing on each call; nothing is cached.
     */
    private static UserService userService() {
        return DevRing.httpManager().getService(UserService.class);
    }

    @Override
    public Observable<HttpResult<TrendReplyDetailBean>> trendReplyDetail(int replyId, int type, int page, int pageSize) {
        // replyId is passed separately, and the map holds only type, page and pagesize.
        return userService().trendReplyDetail(replyId, ReplyParams.page(type, page, pageSize));
    }

    @Override
    public Observable<HttpResult<Object>> trendReplylike(int replyId, int type) {
        return userService().trendReplylike(ReplyParams.like(replyId, type));
    }

    @Override
    public Observable<HttpResult<Object>> commentDelete(int replyId) {
        return userService().commentDelete(ReplyParams.delete(replyId));
    }
}
