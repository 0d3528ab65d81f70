/*
 * Reads a page of a reply's detail through UserService with a ReplyParams page map, and toggles
 * following a user through ApiService.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.entity.bean.TrendReplyDetailBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.IThumbsUpCommentModel;
import com.ljy.devring.DevRing;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

public class ThumbsUpCommentModel implements IThumbsUpCommentModel {

    @Override
    public Observable<HttpResult<TrendReplyDetailBean>> trendReplyDetail(int replyId, int type, int page, int pageSize) {
        // This is the same call and map as ReplyCommentModel.trendReplyDetail.
        return DevRing.httpManager().getService(UserService.class)
                .trendReplyDetail(replyId, ReplyParams.page(type, page, pageSize));
    }

    @Override
    public Observable<HttpResult> toggleFollow(String followId, String opType) {
        // Keys are follow_id and opType, with that mixed spelling, matching the other toggleFollow
        // callers. opType is passed through unchecked.
        Map<String, String> map = new HashMap<>();
        map.put("follow_id", followId);
        map.put("opType", opType);
        return DevRing.httpManager().getService(ApiService.class).toggleFollow(map);
    }
}
