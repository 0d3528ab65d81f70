/*
 * One paged list query takes four integer filters plus a String-to-Object map of further options,
 * and returns HttpResult<OrderMoneyResult>.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.OrderMoneyResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

import java.util.Map;

public interface IFinanceManageOrderMoneyModel extends IBaseModel {
    Observable<HttpResult<OrderMoneyResult>> getOrderMoneyList(int type,int page, int status,int source, Map<String, Object> opt);
}
