/*
 * A list query returns HttpResult<FinanceManagePayResult>, and two actions are keyed by an integer
 * id and type, each returning an untyped HttpResult.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.FinanceManagePayResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

import java.util.Map;

public interface IFinanceManageReceivablesModel extends IBaseModel {
    Observable<HttpResult<FinanceManagePayResult>> getRechargePayList(int type, Map<String, Object> opt);

    Observable<HttpResult> closeReceivables(int id, int type);

    /**
     * Takes the same id and type pair as closeReceivables.
     */
    Observable<HttpResult> confirmReceipt(int id, int type);
}
