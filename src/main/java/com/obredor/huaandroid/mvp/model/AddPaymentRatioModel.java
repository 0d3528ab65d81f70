/*
 * Sends a new payment ratio to ApiService and, separately, posts a MessageEvent on DevRing's bus
 * for subscribers to that event name.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.imodel.IAddPaymentRatioModel;
import com.ljy.devring.DevRing;

import java.util.Map;

import io.reactivex.Observable;

public class AddPaymentRatioModel implements IAddPaymentRatioModel {

    @Override
    public Observable<HttpResult> AddPaymentRatio(Map<String, Object> params) {
        return DevRing.httpManager().getService(ApiService.class).AddPaymentRatio(params);
    }

    @Override
    public void Event_Add_Update_Delete_Payment_Ratio() {
        // AddPaymentRatio does not post this event, so it fires only when a caller invokes this
        // method; subscribers match on the string.
        DevRing.busManager().postEvent(new MessageEvent<>("Event_Add_Update_Delete_Payment_Ratio"));
    }
}
