/*
 * Builds the request fields for the new-friend screens and returns the services' Observables. The
 * friend request list goes to UserService, while search, accept, phone-book upload and add go to
 * ApiService. Search, accept and add share the mapValues map: each clears it and sends a copy. The
 * request list and the phone-book upload build a fresh map per call.
 */
package com.obredor.huaandroid.mvp.model;

import com.google.gson.Gson;
import com.ljy.devring.DevRing;
import com.obredor.huaandroid.mvp.model.entity.bean.ContanctsBean;
import com.obredor.huaandroid.mvp.model.entity.bean.FriendRequestListBean;
import com.obredor.huaandroid.mvp.model.entity.bean.RegisterAndNoRegisterMemberResult;
import com.obredor.huaandroid.mvp.model.entity.bean.SearchFriendListBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.IAllNewFriendModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/** Friend requests, search, accept and add (通讯录新的朋友). */
public class AllNewFriendModel implements IAllNewFriendModel {
    /**
     * Fetches ApiService from DevRing's http manager on every call, so the model holds no service
     * between requests.
     */
    private static ApiService api() {
        return DevRing.httpManager().getService(ApiService.class);
    }

    @Override
    public Observable<HttpResult<List<FriendRequestListBean>>> getFriendRequestList(int status, int type) {
        Map<String, Integer> map = new HashMap<>();
        map.put("status", status);
        map.put("type", type);
        return DevRing.httpManager().getService(UserService.class).getFriendRequestList(map);
    }

    @Override
    public Observable<HttpResult<SearchFriendListBean>> searchFriendList(String keyword) {
        // Clearing drops keys left by an earlier call, such as friend_id or alias. The copy that
        // is sent keeps these values even after mapValues is cleared again.
        mapValues.clear();
        mapValues.put("keyword", keyword);
        return api().searchFriendList(new HashMap<>(mapValues));
    }

    @Override
    public Observable<HttpResult<Object>> operateRequest(int id) {
        mapValues.clear();
        mapValues.put("id", id);
        return api().operateRequest(new HashMap<>(mapValues));
    }

    @Override
    public Observable<HttpResult<RegisterAndNoRegisterMemberResult>> getBookMail(List<ContanctsBean> list) {
        // Delegates to the static bookMail, so code without a model instance can upload the same
        // way.
        return bookMail(list);
    }

    /** The phone book goes up as one JSON array (name, phone) in the field contacts. */
    public static Observable<HttpResult<RegisterAndNoRegisterMemberResult>> bookMail(List<ContanctsBean> list) {
        Map<String, Object> map = new HashMap<>();
        // Gson turns the whole list into one JSON text under contacts; an empty list goes up as
        // [].
        map.put("contacts", new Gson().toJson(list));
        return api().getBookMail(map);
    }

    @Override
    public Observable<HttpResult<Object>> addFriend(int friend_id, String msg, String alias) {
        mapValues.clear();
        mapValues.put("friend_id", friend_id);
        mapValues.put("msg", msg);
        mapValues.put("alias", alias);
        return api().addFriend(new HashMap<>(mapValues));
    }
}
