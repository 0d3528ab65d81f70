/*
 * Two ApiService calls through DevRing's HTTP manager: toggling a follow and listing recommended
 * friends.
 */
package com.obredor.huaandroid.mvp.model;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.mvp.model.entity.bean.RecommendedFriendsBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.imodel.IAddPeoPelModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/** Recommended members and following them (添加人脉). */
public class AddPeoPelModel implements IAddPeoPelModel {
    @Override
    public Observable<HttpResult> toggleFollow(Map<String, String> map) {
        // Same toggleFollowMember endpoint as AddContanctsModel.toggleFollow; the map goes through
        // unchanged.
        return DevRing.httpManager().getService(ApiService.class).toggleFollowMember(map);
    }

    @Override
    public Observable<HttpResult<RecommendedFriendsBean>> getRecommendedFriendsList(Map<String, Object> map) {
        // A null map becomes an empty HashMap, so the service is never handed null; a given map is
        // passed on without copying.
        return DevRing.httpManager().getService(ApiService.class)
                .getRecommendedFriendsList(map == null ? new HashMap<>() : map);
    }
}
