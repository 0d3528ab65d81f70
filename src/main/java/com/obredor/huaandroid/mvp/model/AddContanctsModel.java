/*
 * Three requests for the contacts screen. Follow toggling and batch invitations go straight to
 * ApiService, while the phone-book match is handed to the static AllNewFriendModel.bookMail.
 */
package com.obredor.huaandroid.mvp.model;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.mvp.model.entity.bean.ContanctsBean;
import com.obredor.huaandroid.mvp.model.entity.bean.RegisterAndNoRegisterMemberResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.imodel.IAddContanctsModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/** The phone book matched against the members; following the registered, inviting the others (phones joined by ","). */
public class AddContanctsModel implements IAddContanctsModel {
    @Override
    public Observable<HttpResult> toggleFollow(Map<String, String> map) {
        return DevRing.httpManager().getService(ApiService.class).toggleFollowMember(map);
    }

    @Override
    public Observable<HttpResult<RegisterAndNoRegisterMemberResult>> getBookMail(List<ContanctsBean> list) {
        // Reuses AllNewFriendModel's static bookMail with the contact list as given, so any change
        // there also changes this result.
        return AllNewFriendModel.bookMail(list);
    }

    @Override
    public Observable<HttpResult<Object>> batchInvitation(String phones) {
        return DevRing.httpManager().getService(ApiService.class).batchInvitation(phones);
    }
}
