/*
 * Lists the user's suppliers through UserService and posts a chosen supplier on DevRing's bus.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.app.constant.type.SupplierAndCustomerType;
import com.obredor.huaandroid.mvp.model.entity.bean.SupplierInfoBean;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.ISupplierManagerModel;
import com.ljy.devring.DevRing;

import java.util.List;

import io.reactivex.Observable;

/**
 * The user's suppliers. The list endpoint is not paged: page and pageSize are not sent.
 */
public class SupplierManagerModel implements ISupplierManagerModel {

    @Override
    public Observable<HttpResult<List<SupplierInfoBean>>> getSupplierList(int page, int pageSize) {
        // page and pageSize are ignored. The call always asks for SupplierType, the same type that
        // addSupplierInfo sends.
        return DevRing.httpManager().getService(UserService.class).getSupplierList(SupplierAndCustomerType.SupplierType);
    }

    @Override
    public void Event_Choise_Supplier(SupplierInfoBean bean) {
        // The chosen bean travels as the payload of the Event_Choise_Supplier event. No request is
        // made.
        DevRing.busManager().postEvent(new MessageEvent<>("Event_Choise_Supplier", bean));
    }
}
