/*
 * Model with one request that sends an amount and a bank card id.
 */
package com.obredor.huaandroid.mvp.model.imodel.mywallet;

import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IMyWalletMoneyReflectModel extends IBaseModel {
    /**
     * amount is passed as a string.
     */
    Observable<HttpResult> submitTiXianMoney(String amount, String bankCardId);
}
