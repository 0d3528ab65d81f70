/*
 * Every request fills the shared mapValues and sends a copy to UserService. Add goes to
 * addSupplierOrCustomer; update and delete both go to updateSupplierOrCustomer, with the id passed
 * apart. A separate method posts Event_Add_Update_Delete_Customer on DevRing's bus.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.app.constant.type.SupplierAndCustomerType;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.ICustomerAddOrUpdateModel;
import com.ljy.devring.DevRing;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Adds a customer (type: the partner kind, CustomerType), and changes or deletes one through its
 * own path (type: the action, UpdateType or deleteType).
 */
public class CustomerAddOrUpdateModel implements ICustomerAddOrUpdateModel {

    /**
     * Starts with a clear, so the five contact fields are the only keys until the caller puts
     * type. type must be put after this call, or the clear would wipe it.
     */
    private void putInfo(String contact, String phone, String company, String city, String address) {
        mapValues.clear();
        mapValues.put("contact", contact);
        mapValues.put("phone", phone);
        mapValues.put("company", company);
        mapValues.put("city", city);
        mapValues.put("address", address);
    }

    @Override
    public Observable<HttpResult> addCustomerInfo(String contact, String phone, String company, String city, String address) {
        putInfo(contact, phone, company, city, address);
        // Here type holds the partner kind, CustomerType, on an endpoint named for both suppliers
        // and customers.
        mapValues.put("type", SupplierAndCustomerType.CustomerType);
        return DevRing.httpManager().getService(UserService.class).addSupplierOrCustomer(new HashMap<>(mapValues));
    }

    @Override
    public Observable<HttpResult> updateCustomerInfo(String id, String contact, String phone, String company, String city,
                                                     String address) {
        putInfo(contact, phone, company, city, address);
        mapValues.put("type", SupplierAndCustomerType.UpdateType);
        return DevRing.httpManager().getService(UserService.class).updateSupplierOrCustomer(id, new HashMap<>(mapValues));
    }

    @Override
    public Observable<HttpResult> deleteCustomerInfo(String id) {
        // Delete puts no contact fields. The map holds only type, set to deleteType, which is all
        // that sets it apart from an update on the same call.
        mapValues.clear();
        mapValues.put("type", SupplierAndCustomerType.deleteType);
        return DevRing.httpManager().getService(UserService.class).updateSupplierOrCustomer(id, new HashMap<>(mapValues));
    }

    @Override
    public void Event_Add_Update_Delete_Customer() {
        DevRing.busManager().postEvent(new MessageEvent<>("Event_Add_Update_Delete_Customer"));
    }
}
