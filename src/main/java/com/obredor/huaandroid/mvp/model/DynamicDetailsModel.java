/*
 * Serves a trend's detail screen: loading the trend, replying, toggling its like, following a user
 * by followId, calling trendHotManual with an operate_type, and deleting the trend. Each call
 * builds a fresh map. toggleFollow alone goes to ApiService; the rest go to UserService.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.entity.bean.TrendDetailBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.IDynamicDetailsModel;
import com.ljy.devring.DevRing;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

public class DynamicDetailsModel implements IDynamicDetailsModel {

    private static UserService userService() {
        return DevRing.httpManager().getService(UserService.class);
    }

    @Override
    public Observable<HttpResult<TrendDetailBean>> getTrendDetail(int trendId) {
        Map<String, Object> map = new HashMap<>();
        map.put("trend_id", trendId);
        return userService().getTrendDetail(map);
    }

    @Override
    public Observable<HttpResult<Object>> trendReplyAdd(int trendId, int replyId, int ruid, String content) {
        // Reply fields come from ReplyParams.reply, shared with CommentDetailsModel, so both
        // screens reply in the same form.
        return userService().trendReplyAdd(ReplyParams.reply(trendId, replyId, ruid, content));
    }

    @Override
    public Observable<HttpResult<Object>> trendLikeToggle(int trendId, int operate) {
        Map<String, Object> map = new HashMap<>();
        map.put("trend_id", trendId);
        // operate goes as the caller's int, with no mapping from a boolean as GoodsDetailModel
        // does for its type fields.
        map.put("operate", operate);
        return userService().trendLikeToggle(map);
    }

    @Override
    public Observable<HttpResult> toggleFollow(String followId, String opType) {
        // A String-valued map, because ApiService.toggleFollow takes one. The key opType is camel
        // case, while the other keys use underscores.
        Map<String, String> map = new HashMap<>();
        map.put("follow_id", followId);
        map.put("opType", opType);
        return DevRing.httpManager().getService(ApiService.class).toggleFollow(map);
    }

    @Override
    public Observable<HttpResult<Object>> trendHotManual(int trendId, String operateType) {
        Map<String, Object> map = new HashMap<>();
        map.put("trend_id", trendId);
        // operateType is sent as given, with no check of its value.
        map.put("operate_type", operateType);
        return userService().trendHotManual(map);
    }

    @Override
    public Observable<HttpResult<Object>> trendDelete(int trendId) {
        Map<String, Object> map = new HashMap<>();
        map.put("trend_id", trendId);
        return userService().trendDelete(map);
    }
}
