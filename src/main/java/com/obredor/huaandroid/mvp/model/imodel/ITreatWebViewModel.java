package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

/**
 * The calls of the activity web page (TreatWebViewActivity).
 */
public interface ITreatWebViewModel extends IBaseModel {

    /** Receives the user's water ticket of the activity. */
    Observable<HttpResult<Object>> getWaterTicket();
}
