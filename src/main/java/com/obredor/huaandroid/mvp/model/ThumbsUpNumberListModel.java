/*
 * Pages through the toggle list of one trend for a given toggle type through UserService, and
 * toggles following a user through ApiService.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.entity.bean.TrendToggleListBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.IThumbsUpNumberListModel;
import com.ljy.devring.DevRing;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

public class ThumbsUpNumberListModel implements IThumbsUpNumberListModel {
    @Override
    public Observable<HttpResult<TrendToggleListBean>> trendToggleList(int trendId, int toggleType, int page, int pageSize) {
        // trendId goes as a separate argument, and the map holds the rest. For example, (5, 1, 2,
        // 20) sends trend 5 with {toggle_type=1, page=2, pagesize=20}.
        Map<String, Object> map = new HashMap<>();
        map.put("toggle_type", toggleType);
        map.put("page", page);
        map.put("pagesize", pageSize);
        return DevRing.httpManager().getService(UserService.class).trendToggleList(trendId, map);
    }

    @Override
    public Observable<HttpResult> toggleFollow(String followId, String opType) {
        // Built the same way as the toggleFollow maps in ThumbsUpCommentModel and
        // TopicNewFansModel.
        Map<String, String> map = new HashMap<>();
        map.put("follow_id", followId);
        map.put("opType", opType);
        return DevRing.httpManager().getService(ApiService.class).toggleFollow(map);
    }
}
