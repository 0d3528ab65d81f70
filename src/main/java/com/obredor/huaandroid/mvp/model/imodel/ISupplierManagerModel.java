package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.SupplierInfoBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import java.util.List;

import io.reactivex.Observable;

public interface ISupplierManagerModel extends IBaseModel {

    Observable<HttpResult<List<SupplierInfoBean>>> getSupplierList(int page, int pageSize);

    /** Hands the chosen supplier to the screen that asked for one. */
    void Event_Choise_Supplier(SupplierInfoBean bean);
}
