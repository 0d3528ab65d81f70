/*
 * Reads the user's posts page by page, toggles a like on a post and deletes a post. Each call
 * sends a small field map through UserService. Nothing is shared between calls, and each
 * Observable is returned for the presenter to subscribe to.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.entity.bean.TrendDetailBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.IMyTopicListModel;
import com.ljy.devring.DevRing;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public class MyTopicListModel implements IMyTopicListModel {

    /** Type 0 is the user's own posts; without topic_id they come from every topic. */
    @Override
    public Observable<HttpResult<List<TrendDetailBean>>> getTrendList(int page, int pageSize, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pagesize", pageSize);
        map.put("type", type);
        return DevRing.httpManager().getService(UserService.class).getTrendList(map);
    }

    @Override
    public Observable<HttpResult<Object>> trendLikeToggle(int trendId, int operate) {
        Map<String, Object> map = new HashMap<>();
        map.put("trend_id", trendId);
        // operate is passed as given, so the caller decides whether this likes or unlikes.
        map.put("operate", operate);
        return DevRing.httpManager().getService(UserService.class).trendLikeToggle(map);
    }

    @Override
    public Observable<HttpResult<Object>> deleteTrend(int trendId) {
        Map<String, Object> map = new HashMap<>();
        // Deleting needs only the post's id.
        map.put("trend_id", trendId);
        return DevRing.httpManager().getService(UserService.class).trendDelete(map);
    }
}
