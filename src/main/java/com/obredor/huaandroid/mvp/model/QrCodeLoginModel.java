/*
 * Sends a code under the key code to ApiService.qrcodeAuthLogin and returns its string result.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.imodel.IQrCodeLoginModel;
import com.ljy.devring.DevRing;

import io.reactivex.Observable;

import java.util.HashMap;

public class QrCodeLoginModel implements IQrCodeLoginModel {

    @Override
    public Observable<HttpResult<String>> qrcodeAuthLogin(String code) {
        // mapValues is not a map this method owns. Clearing it first keeps keys from earlier use
        // out, and the request gets a copy, so later writes to mapValues do not reach it.
        mapValues.clear();
        mapValues.put("code", code);
        return DevRing.httpManager().getService(ApiService.class).qrcodeAuthLogin(new HashMap<>(mapValues));
    }
}
