/*
 * A single lookup by integer id returns an RxJava Observable of
 * HttpResult<FinanceManagePayDetailResult>, with no paging or filters.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.FinanceManagePayDetailResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IFinanceManagePayDetailModel extends IBaseModel {
    Observable<HttpResult<FinanceManagePayDetailResult>> getOrderPayDetail(int id);
}
