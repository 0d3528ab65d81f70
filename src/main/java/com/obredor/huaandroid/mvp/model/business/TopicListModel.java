/*
 * Requests a page of trends from UserService.getTrendList, building a new local map on each call,
 * so it never touches mapValues.
 */
package com.obredor.huaandroid.mvp.model.business;

import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.business.ITopicListModel;
import com.ljy.devring.DevRing;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class TopicListModel implements ITopicListModel {
    @Override
    public Observable getTrendList(int page,int pageSize,int type, int tiopicId) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pagesize", pageSize);
        map.put("type", type);
        // A tiopicId of 0 leaves out topic_id, so only page, pagesize and type are sent.
        if (tiopicId!=0){  map.put("topic_id", tiopicId);}
        return DevRing.httpManager().getService(UserService.class).getTrendList(map);
    }
}
