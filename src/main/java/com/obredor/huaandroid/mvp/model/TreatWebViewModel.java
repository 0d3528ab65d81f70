/*
 * Makes a single ApiService call, getWaterTicket, with no arguments and returns its untyped Object
 * result.
 */
package com.obredor.huaandroid.mvp.model;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.imodel.ITreatWebViewModel;

import io.reactivex.Observable;

public class TreatWebViewModel implements ITreatWebViewModel {

    @Override
    public Observable<HttpResult<Object>> getWaterTicket() {
        return DevRing.httpManager().getService(ApiService.class).getWaterTicket();
    }
}
