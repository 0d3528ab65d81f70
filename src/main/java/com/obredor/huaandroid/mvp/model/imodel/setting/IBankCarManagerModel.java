/*
 * Model of the bank card list: fetch the cards and report the one picked through
 * Event_Select_BankCar.
 */
package com.obredor.huaandroid.mvp.model.imodel.setting;

import com.obredor.huaandroid.mvp.model.entity.bean.BankCarBean;
import io.reactivex.Observable;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

public interface IBankCarManagerModel extends IBaseModel {
    Observable getBankCatList();
    void Event_Select_BankCar(BankCarBean bankCarBean);
}
