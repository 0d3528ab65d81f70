/*
 * Asks ApiService whether a phone number is already registered. The single field is built in the
 * reused mapValues map, and a copy of it is sent.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.entity.bean.CheckPhoneIsRegisterBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.imodel.IInputPhontModel;
import com.ljy.devring.DevRing;

import io.reactivex.Observable;

import java.util.HashMap;

public class InputPhontModel implements IInputPhontModel {

    @Override
    public Observable<HttpResult<CheckPhoneIsRegisterBean>> checkPhoneIsRegister(String phone) {
        mapValues.clear();
        mapValues.put("phone", phone);
        // Sending a copy means a later clear of mapValues cannot empty this request.
        return DevRing.httpManager().getService(ApiService.class).checkPhoneIsRegister(new HashMap<>(mapValues));
    }
}
