/*
 * Add, edit and delete calls for a customer record, each answering a raw HttpResult through an
 * Observable.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface ICustomerAddOrUpdateModel extends IBaseModel {

    Observable<HttpResult> addCustomerInfo(String contact, String phone, String company, String city, String address);

    /**
     * Editing sends the same five fields as adding, led by the customer's String id.
     */
    Observable<HttpResult> updateCustomerInfo(String id, String contact, String phone, String company, String city,
                                              String address);

    Observable<HttpResult> deleteCustomerInfo(String id);

    /** Tells the customer list that a customer was added, changed or deleted. */
    void Event_Add_Update_Delete_Customer();
}
