/*
 * Model of topping up the wallet: one request with amount, pay type and recharge type.
 */
package com.obredor.huaandroid.mvp.model.imodel.mywallet;

import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IMyWalletMoneyRechargeModel extends IBaseModel {
    Observable<HttpResult> recharge(String amount, String payType, int rechargeType);
}
