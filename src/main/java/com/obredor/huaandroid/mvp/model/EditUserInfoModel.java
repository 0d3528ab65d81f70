/*
 * Saves a nickname through UserService, sends a user name and circle details straight to
 * ApiService, and posts Event_Update_Userinfo on DevRing's bus.
 */
package com.obredor.huaandroid.mvp.model;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.IEditUserInfoModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/** Nickname, user name and the member's nickname in a circle. */
public class EditUserInfoModel implements IEditUserInfoModel {
    @Override
    public Observable<HttpResult> modifyNickname(String nickname) {
        // Clear, then copy: only nickname goes out, and later reuse of the shared mapValues can't
        // change this request.
        mapValues.clear();
        mapValues.put("nickname", nickname);
        return DevRing.httpManager().getService(UserService.class).modifyNickname(new HashMap<>(mapValues));
    }

    @Override
    public Observable<HttpResult> modifyUserName(String userName) {
        return DevRing.httpManager().getService(ApiService.class).modifyUserName(userName);
    }

    @Override
    public Observable<HttpResult> setCircledetails(Map<String, String> params) {
        // The caller's params go out as they are; the model adds no keys.
        return DevRing.httpManager().getService(ApiService.class).setCircledetails(params);
    }

    @Override
    public void Event_Update_Userinfo() {
        DevRing.busManager().postEvent(new MessageEvent<>("Event_Update_Userinfo"));
    }
}
