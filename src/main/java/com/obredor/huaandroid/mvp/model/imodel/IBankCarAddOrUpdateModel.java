/*
 * Add, edit and delete calls for a bank card, each answering a raw HttpResult through an
 * Observable, plus a notice that the cards changed.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IBankCarAddOrUpdateModel extends IBaseModel {
    Observable<HttpResult> addNewBankCat(String userName, String bankCarNumber, String bankName, boolean is_default, boolean isSeal);

    /**
     * Takes the same fields and the is_default and isSeal flags as adding, with the card's String
     * id first.
     */
    Observable<HttpResult> updateBankCat(String id, String userName, String bankCarNumber, String bankName, boolean is_default,
                                         boolean isSeal);

    Observable<HttpResult> deleteBankCat(String id);

    void Event_Add_Update_Delete_BankCar();
}
