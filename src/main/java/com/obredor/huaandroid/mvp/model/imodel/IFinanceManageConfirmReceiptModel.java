/*
 * Three requests keyed by a String order id return raw Observables, and one void method takes no
 * arguments and returns no result.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IFinanceManageConfirmReceiptModel  extends IBaseModel {
    Observable getOrderCollectMoneyInfo(String order_id);
    Observable postOrderGetPayMoney(String order_id,String pay_money_way);
    Observable postOrderGetPayMoneyReturn(String order_id,String pay_money_way, String pay);
    void Send_Refresh_OrderManager();
}
