/*
 * Loads the customer list from UserService and posts a chosen customer on DevRing's bus.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.app.constant.type.SupplierAndCustomerType;
import com.obredor.huaandroid.mvp.model.entity.bean.CustomerInfoBean;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.ICustomerManagerModel;
import com.ljy.devring.DevRing;

import java.util.List;

import io.reactivex.Observable;

/**
 * The user's customers. The list endpoint is not paged: page and pageSize are not sent.
 */
public class CustomerManagerModel implements ICustomerManagerModel {

    @Override
    public Observable<HttpResult<List<CustomerInfoBean>>> getCustomerList(int page, int pageSize) {
        // The kind is fixed to CustomerType, so this call can't ask for another kind.
        return DevRing.httpManager().getService(UserService.class).getCustomerList(SupplierAndCustomerType.CustomerType);
    }

    @Override
    public void Event_Choise_Customer(CustomerInfoBean bean) {
        // The event carries the bean along with its name, so a listener for Event_Choise_Customer
        // receives the chosen customer itself.
        DevRing.busManager().postEvent(new MessageEvent<>("Event_Choise_Customer", bean));
    }
}
