/*
 * One paged query, filtered by id, keyword and an integer type, returns an Observable of
 * HttpResult<AccountDetailResult>.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.AccountDetailResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IFinanceManageAccountDetailModel extends IBaseModel {
    Observable<HttpResult<AccountDetailResult>> getAccountDetailList(int id, String keyword, int type, int page);
}
