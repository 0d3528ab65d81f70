package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.CustomerInfoBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import java.util.List;

import io.reactivex.Observable;

public interface ICustomerManagerModel extends IBaseModel {

    Observable<HttpResult<List<CustomerInfoBean>>> getCustomerList(int page, int pageSize);

    /** Hands the chosen customer to the screen that asked for one. */
    void Event_Choise_Customer(CustomerInfoBean bean);
}
