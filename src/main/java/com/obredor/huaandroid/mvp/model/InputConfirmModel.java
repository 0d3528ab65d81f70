/*
 * Carries out the SMS-code steps of phone sign-in through UserService: requesting a code, checking
 * it and logging in with it. Each method clears and refills the same mapValues map, then hands
 * Retrofit a copy, so one call's fields never carry into another.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.entity.bean.AccessTokenBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.IInputConfirmModel;
import com.ljy.devring.DevRing;

import io.reactivex.Observable;

import java.util.HashMap;

public class InputConfirmModel implements IInputConfirmModel {

    @Override
    public Observable<HttpResult> getSMSCode(String phone, String type) {
        // Clearing first drops keys left by an earlier call, such as code, which a code request
        // must not send.
        mapValues.clear();
        mapValues.put("phone", phone);
        mapValues.put("type", type);
        // The copy keeps this request's fields fixed even if a later call clears mapValues before
        // this Observable is subscribed.
        return DevRing.httpManager().getService(UserService.class).getSMSCode(new HashMap<>(mapValues));
    }

    @Override
    public Observable<HttpResult> checkSmsCode(String phone, String code) {
        mapValues.clear();
        mapValues.put("phone", phone);
        mapValues.put("code", code);
        return DevRing.httpManager().getService(UserService.class).checkCode(new HashMap<>(mapValues));
    }

    @Override
    public Observable<HttpResult<AccessTokenBean>> getLoginUser(String phone, String code) {
        mapValues.clear();
        mapValues.put("phone", phone);
        mapValues.put("code", code);
        // The fields are the same as in checkSmsCode, but this response carries the
        // AccessTokenBean.
        return DevRing.httpManager().getService(UserService.class).getLoginUser(new HashMap<>(mapValues));
    }
}
