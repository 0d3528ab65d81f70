/*
 * Model of the supplier form: requests to add, update and delete a supplier, plus an event for the
 * list.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface ISupplierAddOrUpdateModel extends IBaseModel {

    Observable<HttpResult> addSupplierInfo(String contact, String phone, String company, String city, String address);

    /**
     * Takes the same fields as addSupplierInfo, led by the id of the supplier to change.
     */
    Observable<HttpResult> updateSupplierInfo(String id, String contact, String phone, String company, String city,
                                              String address);

    Observable<HttpResult> deleteSupplierInfo(String id);

    /** Tells the supplier list that a supplier was added, changed or deleted. */
    void Event_Add_Update_Delete_Supplier();
}
