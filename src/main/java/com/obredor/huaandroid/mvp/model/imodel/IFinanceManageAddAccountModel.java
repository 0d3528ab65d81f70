/*
 * A keyword search returns a list of AccountSearchDataBean, and an add call is keyed by an integer
 * id. Both return RxJava Observables.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.AccountSearchDataBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

import java.util.List;

public interface IFinanceManageAddAccountModel extends IBaseModel {
    Observable<HttpResult<List<AccountSearchDataBean>>> searchAccount(String keyword);

    Observable<HttpResult> addUpStreamAccount(int id);
}
