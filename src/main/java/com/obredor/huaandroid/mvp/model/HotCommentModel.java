/*
 * Lists, adds, likes and deletes replies on a post through UserService. ReplyParams builds the
 * field maps, so this model adds only what is specific to each call. trendReplyList is the only
 * method that adds a field itself, putting the post id on top of ReplyParams' paging map. Each
 * method returns the Observable untouched.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.entity.bean.TrendReplyListBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.IHotCommentModel;
import com.ljy.devring.DevRing;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public class HotCommentModel implements IHotCommentModel {

    private static UserService userService() {
        return DevRing.httpManager().getService(UserService.class);
    }

    @Override
    public Observable<HttpResult<List<TrendReplyListBean>>> trendReplyList(int trendId, int type, int page, int pageSize) {
        // The map from ReplyParams.page is written to right after, so it must be a mutable map.
        Map<String, Object> map = ReplyParams.page(type, page, pageSize);
        map.put("trend_id", trendId);
        return userService().trendReplyList(map);
    }

    @Override
    public Observable<HttpResult<Object>> trendReplyAdd(int trendId, int replyId, int ruid, String content) {
        // ReplyParams.reply receives the post id, reply id, ruid and content in that order.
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
