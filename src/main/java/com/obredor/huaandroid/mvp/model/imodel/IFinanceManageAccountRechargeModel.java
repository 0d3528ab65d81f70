/*
 * Four requests keyed by an integer id: two return HttpResult<AccountRechargeResult> and two
 * return an untyped HttpResult.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.AccountRechargeResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

import java.util.Map;

public interface IFinanceManageAccountRechargeModel extends IBaseModel {
    Observable<HttpResult<AccountRechargeResult>> getRechargePayInfo(int id, int type, int payway_id);

    /**
     * Extra fields go in a String-to-Object map, so the caller decides its keys and value types.
     */
    Observable<HttpResult> confirmRechargePay(int id, Map<String, Object> opt, int type);

    Observable<HttpResult> rechargeToCom(int id, Map<String, Object> opt);

    Observable<HttpResult<AccountRechargeResult>> getRechargeDetail(int id);
}
