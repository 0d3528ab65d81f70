/*
 * One paged call: the brand collection for a future order id, with page number and size, answered
 * in a BrandsCollectResult.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.BrandsCollectResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IBrandCollectionModel extends IBaseModel {
    Observable<HttpResult<BrandsCollectResult>> getBrandsCollectList(int pageNo, int pageSize, int futureOrderId);
}
