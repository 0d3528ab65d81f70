/*
 * Loads a page of a reply's details, adds a reply, sends a like with a type and deletes a reply,
 * each through UserService. ReplyParams builds every parameter map.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.entity.bean.TrendReplyDetailBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.ICommentDetailsModel;
import com.ljy.devring.DevRing;

import io.reactivex.Observable;

public class CommentDetailsModel implements ICommentDetailsModel {

    private static UserService userService() {
        return DevRing.httpManager().getService(UserService.class);
    }

    @Override
    public Observable<HttpResult<TrendReplyDetailBean>> trendReplyDetail(int replyId, int type, int page, int pageSize) {
        // replyId goes apart from the map, which ReplyParams.page builds from type, page and
        // pageSize.
        return userService().trendReplyDetail(replyId, ReplyParams.page(type, page, pageSize));
    }

    @Override
    public Observable<HttpResult<Object>> trendReplyAdd(int trendId, int replyId, int ruid, String content) {
        // Uses the same ReplyParams.reply call as DynamicDetailsModel.trendReplyAdd, so both
        // screens send a reply in one form.
        return userService().trendReplyAdd(ReplyParams.reply(trendId, replyId, ruid, content));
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
