/*
 * One paged query, filtered by keyword, type and source, returns HttpResult<AccountInfoResult>.
 * Here page comes before source, unlike the trade-record query.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.AccountInfoResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IFinanceManageUpperAccountModel extends IBaseModel {
    Observable<HttpResult<AccountInfoResult>> getAccountInfoList( String keyword, int type, int page, int source );
}
