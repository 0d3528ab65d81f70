/*
 * Sends the phone's contacts to ApiService, serialized by Gson into one JSON string, to learn
 * which of them are registered members. It also follows or unfollows a member by id. Both calls
 * return the Observable for the presenter.
 */
package com.obredor.huaandroid.mvp.model;

import com.google.gson.Gson;
import com.ljy.devring.DevRing;
import com.obredor.huaandroid.mvp.model.entity.bean.ContanctsBean;
import com.obredor.huaandroid.mvp.model.entity.bean.RegisterMembersResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.imodel.IMyAddressBookModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/** 通讯录: the members among the phone's contacts, and following (or unfollowing) one of them. */
public class MyAddressBookModel implements IMyAddressBookModel {
    @Override
    public Observable<HttpResult<List<RegisterMembersResult.RegisterBean>>> getRecommendFriends(List<? extends ContanctsBean> beans) {
        return DevRing.httpManager().getService(ApiService.class).getRecommendFriends(new Gson().toJson(beans));
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<HttpResult<Object>> toggleFollow(int memberId) {
        Map<String, String> map = new HashMap<>();
        // The member id is sent as its decimal string under follow_id.
        map.put("follow_id", String.valueOf(memberId));
        // The raw cast lets the result be returned as HttpResult<Object> whatever
        // toggleFollowMember declares; the unchecked warning is suppressed for that cast.
        return (Observable) DevRing.httpManager().getService(ApiService.class).toggleFollowMember(map);
    }
}
