package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import java.util.Map;

import io.reactivex.Observable;

public interface IAddPaymentRatioModel extends IBaseModel {

    /** Adds a payment ratio, or edits the one that the map's paypercent_id names. */
    Observable<HttpResult> AddPaymentRatio(Map<String, Object> params);

    /** Tells the screens that list payment ratios that one was added, changed or deleted. */
    void Event_Add_Update_Delete_Payment_Ratio();
}
