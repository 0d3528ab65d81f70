/*
 * A withdrawal request and a detail lookup, both keyed by an integer id and returning RxJava
 * Observables of HttpResult. The amount is a String, so the signature enforces no numeric format.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.RechargeDetailResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IFinanceManageAccountCashWithdrawalModel extends IBaseModel {
    Observable<HttpResult> cashWithdrawal(int id, String amount);

    Observable<HttpResult<RechargeDetailResult>> getAccountRechargeDetail(int id);
}
