/*
 * A list query and a close call. Both methods match the first two methods of the receivables model
 * in parameters and result types.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.FinanceManagePayResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

import java.util.Map;

public interface IFinanceManagePaymentModel extends IBaseModel {
    Observable<HttpResult<FinanceManagePayResult>> getRechargePayList(int type, Map<String, Object> opt);
    Observable<HttpResult> closeReceivables(int id, int type);
}
